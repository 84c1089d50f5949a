/*
 * Provides typed references to the piggy-bank layout's frame, two Lottie animation views and three
 * text views. inflate builds the tree and forwards its root to bind, which checks six ids in a
 * fixed order. Construction happens only when all six are present, so every field is non-null.
 * Otherwise a NullPointerException carries the name of the first absent id.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

/**
 * The root stays a plain View with no cast, so the layout's top element can be any view type.
 */
public final class WanGameBusinessLayoutEnhancedRedpacketPiggyBankBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flAddMoney;

  /**
   * laPiggy and laRedPacketFly are distinct ids of the same type, so swapping their id constants
   * in bind would still compile but bind each field to the other animation.
   */
  @NonNull
  public final LottieAnimationView laPiggy;

  @NonNull
  public final LottieAnimationView laRedPacketFly;

  @NonNull
  public final TextView tvAddMoney;

  @NonNull
  public final TextView tvBottomTips;

  @NonNull
  public final TextView tvRedPacket;

  private WanGameBusinessLayoutEnhancedRedpacketPiggyBankBinding(@NonNull View rootView, @NonNull FrameLayout flAddMoney, @NonNull LottieAnimationView laPiggy, @NonNull LottieAnimationView laRedPacketFly, @NonNull TextView tvAddMoney, @NonNull TextView tvBottomTips, @NonNull TextView tvRedPacket) {
    this.rootView = rootView;
    this.flAddMoney = flAddMoney;
    this.laPiggy = laPiggy;
    this.laRedPacketFly = laRedPacketFly;
    this.tvAddMoney = tvAddMoney;
    this.tvBottomTips = tvBottomTips;
    this.tvRedPacket = tvRedPacket;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketPiggyBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only for layout params; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.wan_game_business_layout_enhanced_redpacket_piggy_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketPiggyBankBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id left at the failing value. For example, if only
    // laRedPacketFly is absent, the two earlier lookups succeed and the error names
    // laRedPacketFly.
    missingId: {
      id = R.id.flAddMoney;
      FrameLayout flAddMoney = (FrameLayout) rootView.findViewById(id);
      if (flAddMoney == null) {
        break missingId;
      }

      id = R.id.laPiggy;
      LottieAnimationView laPiggy = (LottieAnimationView) rootView.findViewById(id);
      if (laPiggy == null) {
        break missingId;
      }

      id = R.id.laRedPacketFly;
      LottieAnimationView laRedPacketFly = (LottieAnimationView) rootView.findViewById(id);
      if (laRedPacketFly == null) {
        break missingId;
      }

      id = R.id.tvAddMoney;
      TextView tvAddMoney = (TextView) rootView.findViewById(id);
      if (tvAddMoney == null) {
        break missingId;
      }

      id = R.id.tvBottomTips;
      TextView tvBottomTips = (TextView) rootView.findViewById(id);
      if (tvBottomTips == null) {
        break missingId;
      }

      id = R.id.tvRedPacket;
      TextView tvRedPacket = (TextView) rootView.findViewById(id);
      if (tvRedPacket == null) {
        break missingId;
      }

      return new WanGameBusinessLayoutEnhancedRedpacketPiggyBankBinding(rootView, flAddMoney, laPiggy, laRedPacketFly, tvAddMoney, tvBottomTips, tvRedPacket);
    }
    // Resolves the failed id to its resource name, which is appended to the decoded prefix for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
