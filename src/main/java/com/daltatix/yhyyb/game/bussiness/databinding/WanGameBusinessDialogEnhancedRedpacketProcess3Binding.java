/*
 * Turns the process-3 popup layout into typed fields: a FrameLayout root holding a reward item, an
 * ad image, a request button, a Lottie view, a give-up text and a request text. Both inflate
 * overloads end in bind, which checks the six children in a fixed order and throws on the first
 * absent one, so a returned binding never holds a null view.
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
import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketRewardItem;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogEnhancedRedpacketProcess3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EnhancedRedPacketRewardItem cashReceiveItem;

  @NonNull
  public final ImageView ivRequestAd;

  @NonNull
  public final ImageView ivRequestBtn;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvRequestBtn;

  private WanGameBusinessDialogEnhancedRedpacketProcess3Binding(@NonNull FrameLayout rootView, @NonNull EnhancedRedPacketRewardItem cashReceiveItem, @NonNull ImageView ivRequestAd, @NonNull ImageView ivRequestBtn, @NonNull LottieAnimationView lottieAnimView, @NonNull TextView tvGiveUp, @NonNull TextView tvRequestBtn) {
    this.rootView = rootView;
    this.cashReceiveItem = cashReceiveItem;
    this.ivRequestAd = ivRequestAd;
    this.ivRequestBtn = ivRequestBtn;
    this.lottieAnimView = lottieAnimView;
    this.tvGiveUp = tvGiveUp;
    this.tvRequestBtn = tvRequestBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess3Binding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root itself; attaching happens afterwards by
    // hand, when asked.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_enhanced_redpacket_process_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketProcess3Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view, so the error names
    // the first missing child; e.g. if lottieAnimView is absent, cashReceiveItem through
    // ivRequestBtn were found and tvGiveUp is never looked up.
    missingId: {
      id = R.id.cashReceiveItem;
      EnhancedRedPacketRewardItem cashReceiveItem = rootView.findViewById(id);
      if (cashReceiveItem == null) {
        break missingId;
      }

      id = R.id.ivRequestAd;
      ImageView ivRequestAd = rootView.findViewById(id);
      if (ivRequestAd == null) {
        break missingId;
      }

      id = R.id.ivRequestBtn;
      ImageView ivRequestBtn = rootView.findViewById(id);
      if (ivRequestBtn == null) {
        break missingId;
      }

      id = R.id.lottieAnimView;
      LottieAnimationView lottieAnimView = rootView.findViewById(id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.tvGiveUp;
      TextView tvGiveUp = rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.tvRequestBtn;
      TextView tvRequestBtn = rootView.findViewById(id);
      if (tvRequestBtn == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new WanGameBusinessDialogEnhancedRedpacketProcess3Binding((FrameLayout) rootView, cashReceiveItem, ivRequestAd, ivRequestBtn, lottieAnimView, tvGiveUp, tvRequestBtn);
    }
    // getResourceName gives the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix decoded at run time followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
