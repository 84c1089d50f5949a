/*
 * Maps the redeem-code popup onto typed fields, keeping the root as a plain View with no cast, so
 * any root type is accepted. Its eleven children are two reward items, the redeem and result
 * ConstraintLayouts, an EditText, a result FrameLayout, a go2QQ text, close and request images, a
 * Lottie view and a confirm text. inflate passes the tree to bind, which checks each child in a
 * fixed order and throws on the first absent one, so no field of a returned binding is null.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketRewardItem;
import unnamed.StringDecoder;

public final class WanGameBusinessDialogEnhancedRedpacketRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EnhancedRedPacketRewardItem cashRequestItem;

  @NonNull
  public final ConstraintLayout clRedeem;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final EditText etRedeem;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final TextView go2QQ;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRequestBtn;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final EnhancedRedPacketRewardItem redBagRequestItem;

  @NonNull
  public final TextView tvConfirm;

  private WanGameBusinessDialogEnhancedRedpacketRedeemCodeBinding(@NonNull View rootView, @NonNull EnhancedRedPacketRewardItem cashRequestItem, @NonNull ConstraintLayout clRedeem, @NonNull ConstraintLayout clResult, @NonNull EditText etRedeem, @NonNull FrameLayout flResult, @NonNull TextView go2QQ, @NonNull ImageView ivClose, @NonNull ImageView ivRequestBtn, @NonNull LottieAnimationView lottieAnimView, @NonNull EnhancedRedPacketRewardItem redBagRequestItem, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cashRequestItem = cashRequestItem;
    this.clRedeem = clRedeem;
    this.clResult = clResult;
    this.etRedeem = etRedeem;
    this.flResult = flResult;
    this.go2QQ = go2QQ;
    this.ivClose = ivClose;
    this.ivRequestBtn = ivRequestBtn;
    this.lottieAnimView = lottieAnimView;
    this.redBagRequestItem = redBagRequestItem;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketRedeemCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_enhanced_redpacket_redeem_code, parent, false);
    if (attachToParent) {
      // Added by hand when asked, so bind always receives the inflated root rather than the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogEnhancedRedpacketRedeemCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and a failed lookup breaks out of the block, so the
    // error names exactly that view; e.g. with etRedeem absent, the three views before it are
    // found and the later seven are never searched.
    missingId: {
      id = R.id.cashRequestItem;
      // Each result is cast explicitly; a view with this id but a different type throws
      // ClassCastException here, before the null check.
      EnhancedRedPacketRewardItem cashRequestItem = (EnhancedRedPacketRewardItem) rootView.findViewById(id);
      if (cashRequestItem == null) {
        break missingId;
      }

      id = R.id.clRedeem;
      ConstraintLayout clRedeem = (ConstraintLayout) rootView.findViewById(id);
      if (clRedeem == null) {
        break missingId;
      }

      id = R.id.clResult;
      ConstraintLayout clResult = (ConstraintLayout) rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.etRedeem;
      EditText etRedeem = (EditText) rootView.findViewById(id);
      if (etRedeem == null) {
        break missingId;
      }

      id = R.id.flResult;
      FrameLayout flResult = (FrameLayout) rootView.findViewById(id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.go2QQ;
      TextView go2QQ = (TextView) rootView.findViewById(id);
      if (go2QQ == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRequestBtn;
      ImageView ivRequestBtn = (ImageView) rootView.findViewById(id);
      if (ivRequestBtn == null) {
        break missingId;
      }

      id = R.id.lottieAnimView;
      LottieAnimationView lottieAnimView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.redBagRequestItem;
      EnhancedRedPacketRewardItem redBagRequestItem = (EnhancedRedPacketRewardItem) rootView.findViewById(id);
      if (redBagRequestItem == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is passed as found, with no type cast, unlike the FrameLayout and LinearLayout
      // popups.
      return new WanGameBusinessDialogEnhancedRedpacketRedeemCodeBinding(rootView, cashRequestItem, clRedeem, clResult, etRedeem, flResult, go2QQ, ivClose, ivRequestBtn, lottieAnimView, redBagRequestItem, tvConfirm);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
