/*
 * Holds typed references to the six views of one dialog layout, so callers can reach them without
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind finds every
 * required view by id in a fixed order. It either returns a fully populated, immutable binding or
 * throws, naming the first id it could not find.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketRewardItem;

/** Binds the views of layout wan_game_business_dialog_enhanced_redpacket_scene_4 that its dialog uses. */
public final class WanGameBusinessDialogEnhancedRedpacketScene4Binding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; bind guarantees it is a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final EnhancedRedPacketRewardItem cashReceiveItem;

  @NonNull
  public final ImageView ivRequestBtn;

  @NonNull
  public final EnhancedRedPacketRewardItem redBagReceiveItem;

  @NonNull
  public final TextView tvJust;

  @NonNull
  public final TextView tvTitle;

  private WanGameBusinessDialogEnhancedRedpacketScene4Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull EnhancedRedPacketRewardItem cashReceiveItem,
      @NonNull ImageView ivRequestBtn, @NonNull EnhancedRedPacketRewardItem redBagReceiveItem,
      @NonNull TextView tvJust, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.cashReceiveItem = cashReceiveItem;
    this.ivRequestBtn = ivRequestBtn;
    this.redBagReceiveItem = redBagReceiveItem;
    this.tvJust = tvJust;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed to the inflater only so it can generate matching layout params, and
   * attaching is done separately by addView; passing attachToParent true with a null parent
   * therefore throws from addView.
   */
  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketScene4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wan_game_business_dialog_enhanced_redpacket_scene_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup breaks out of the labeled block to the throw below, with id still holding the
   * failed id, so exactly one missing view is reported even when several are absent.
   */
  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketScene4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.cashReceiveItem;
      EnhancedRedPacketRewardItem cashReceiveItem = rootView.findViewById(id);
      if (cashReceiveItem == null) {
        break missingId;
      }
      id = R.id.ivRequestBtn;
      ImageView ivRequestBtn = rootView.findViewById(id);
      if (ivRequestBtn == null) {
        break missingId;
      }
      id = R.id.redBagReceiveItem;
      EnhancedRedPacketRewardItem redBagReceiveItem = rootView.findViewById(id);
      if (redBagReceiveItem == null) {
        break missingId;
      }
      id = R.id.tvJust;
      TextView tvJust = rootView.findViewById(id);
      if (tvJust == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast requires the root itself to be a FrameLayout; any other root type fails here with
      // a ClassCastException rather than the missing-view exception.
      return new WanGameBusinessDialogEnhancedRedpacketScene4Binding((FrameLayout) rootView,
          bannerContainer, cashReceiveItem, ivRequestBtn, redBagReceiveItem, tvJust, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
