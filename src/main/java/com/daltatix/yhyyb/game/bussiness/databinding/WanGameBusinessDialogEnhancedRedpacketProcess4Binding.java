/*
 * Exposes the process-4 popup's views as typed, non-null fields: a FrameLayout root with cash and
 * red-bag reward items, a request button and a tvJust text. Both inflate overloads feed bind,
 * which looks the four children up in order and throws on the first absent one.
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
import unnamed.StringDecoder;

public final class WanGameBusinessDialogEnhancedRedpacketProcess4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EnhancedRedPacketRewardItem cashReceiveItem;

  @NonNull
  public final ImageView ivRequestBtn;

  @NonNull
  public final EnhancedRedPacketRewardItem redBagReceiveItem;

  @NonNull
  public final TextView tvJust;

  private WanGameBusinessDialogEnhancedRedpacketProcess4Binding(@NonNull FrameLayout rootView, @NonNull EnhancedRedPacketRewardItem cashReceiveItem, @NonNull ImageView ivRequestBtn, @NonNull EnhancedRedPacketRewardItem redBagReceiveItem, @NonNull TextView tvJust) {
    this.rootView = rootView;
    this.cashReceiveItem = cashReceiveItem;
    this.ivRequestBtn = ivRequestBtn;
    this.redBagReceiveItem = redBagReceiveItem;
    this.tvJust = tvJust;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess4Binding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wan_game_business_dialog_enhanced_redpacket_process_4, parent, false);
    if (attachToParent) {
      // Attached by hand because inflate was told not to attach; bind still receives the inflated
      // root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess4Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so breaking out leaves id naming the missing view; with
    // only tvJust absent, the first three are found and the error names tvJust.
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

      id = R.id.tvJust;
      TextView tvJust = rootView.findViewById(id);
      if (tvJust == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a FrameLayout makes the
      // cast throw.
      return new WanGameBusinessDialogEnhancedRedpacketProcess4Binding((FrameLayout) rootView, cashReceiveItem, ivRequestBtn, redBagReceiveItem, tvJust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Decoded prefix plus the resource name from getResourceName, in package:type/entry form.
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
