/*
 * Gives typed access to the process-2 popup's FrameLayout root, its cash and red-bag reward items
 * and its request button. inflate builds the tree and passes it to bind, which looks the three
 * children up in order and throws on the first that is absent, so every public field of a returned
 * binding is non-null.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketRewardItem;

/**
 * Binds the enhanced red-packet process 2 popup layout.
 */
public final class WanGameBusinessDialogEnhancedRedpacketProcess2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EnhancedRedPacketRewardItem cashReceiveItem;

  @NonNull
  public final ImageView ivRequestBtn;

  @NonNull
  public final EnhancedRedPacketRewardItem redBagReceiveItem;

  private WanGameBusinessDialogEnhancedRedpacketProcess2Binding(@NonNull FrameLayout rootView, @NonNull EnhancedRedPacketRewardItem cashReceiveItem, @NonNull ImageView ivRequestBtn, @NonNull EnhancedRedPacketRewardItem redBagReceiveItem) {
    this.rootView = rootView;
    this.cashReceiveItem = cashReceiveItem;
    this.ivRequestBtn = ivRequestBtn;
    this.redBagReceiveItem = redBagReceiveItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.wan_game_business_dialog_enhanced_redpacket_process_2, parent, false);
    if (attachToParent) {
      // Attached by hand after inflating, so bind gets the inflated root whether or not it was
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the error with id still naming that
    // view; e.g. a missing ivRequestBtn reports its own name even though cashReceiveItem was
    // found.
    missingId: {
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

      // Reached only when all three lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new WanGameBusinessDialogEnhancedRedpacketProcess2Binding((FrameLayout) rootView, cashReceiveItem, ivRequestBtn, redBagReceiveItem);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
