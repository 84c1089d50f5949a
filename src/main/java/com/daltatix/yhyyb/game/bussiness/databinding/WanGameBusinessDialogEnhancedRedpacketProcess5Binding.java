/*
 * Holds the process-5 popup's LinearLayout root and its two EnhancedRedPacketRewardItem2 views.
 * Both inflate overloads reach bind, which finds receiveItem1 and receiveItem2 by id and throws on
 * the first absent one, so a returned binding always has both.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketRewardItem2;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogEnhancedRedpacketProcess5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnhancedRedPacketRewardItem2 receiveItem1;

  @NonNull
  public final EnhancedRedPacketRewardItem2 receiveItem2;

  private WanGameBusinessDialogEnhancedRedpacketProcess5Binding(@NonNull LinearLayout rootView, @NonNull EnhancedRedPacketRewardItem2 receiveItem1, @NonNull EnhancedRedPacketRewardItem2 receiveItem2) {
    this.rootView = rootView;
    this.receiveItem1 = receiveItem1;
    this.receiveItem2 = receiveItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; when attachToParent is true it is
    // added to parent on the next line.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_enhanced_redpacket_process_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess5Binding bind(@NonNull View rootView) {
    int id;
    // If receiveItem1 is missing, the break happens with its id and receiveItem2 is not searched;
    // id always names the lookup that failed.
    missingId: {
      id = R.id.receiveItem1;
      EnhancedRedPacketRewardItem2 receiveItem1 = rootView.findViewById(id);
      if (receiveItem1 == null) {
        break missingId;
      }

      id = R.id.receiveItem2;
      EnhancedRedPacketRewardItem2 receiveItem2 = rootView.findViewById(id);
      if (receiveItem2 == null) {
        break missingId;
      }

      // Unlike the FrameLayout popups, this root is cast to LinearLayout, which throws if the
      // layout root differs.
      return new WanGameBusinessDialogEnhancedRedpacketProcess5Binding((LinearLayout) rootView, receiveItem1, receiveItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
