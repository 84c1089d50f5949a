package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.ExcludeFontPaddingTextView;
import com.daltatix.yhyyb.game.bussiness.widget.StrokeTextView;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketRewardItem;
import com.daltatix.yhyyb.game.bussiness.widget.props.GamePropsHighlightTips;

import unnamed.StringDecoder;

public final class WanGameBusinessDialogPropsScene4EnhancedRedpacketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clReceive;

  @NonNull
  public final ConstraintLayout clRequest;

  @NonNull
  public final GamePropsHighlightTips gamePropsHighlightTips;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivReceiveBtn;

  @NonNull
  public final ImageView ivRequestAd;

  @NonNull
  public final ImageView ivRequestBtn;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final EnhancedRedPacketRewardItem propsReceiveItem;

  @NonNull
  public final EnhancedRedPacketRewardItem propsRequestItem;

  @NonNull
  public final EnhancedRedPacketRewardItem redBagReceiveItem;

  @NonNull
  public final EnhancedRedPacketRewardItem redBagRequestItem;

  @NonNull
  public final TextView tvJust;

  @NonNull
  public final StrokeTextView tvReceiveBtn;

  @NonNull
  public final ExcludeFontPaddingTextView tvReceiveTips;

  @NonNull
  public final StrokeTextView tvRequestBtn;

  @NonNull
  public final StrokeTextView tvTitle;

  private WanGameBusinessDialogPropsScene4EnhancedRedpacketBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clReceive,
      @NonNull ConstraintLayout clRequest, @NonNull GamePropsHighlightTips gamePropsHighlightTips,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ImageView iv1, @NonNull ImageView ivReceive,
      @NonNull ImageView ivReceiveBtn, @NonNull ImageView ivRequestAd,
      @NonNull ImageView ivRequestBtn, @NonNull LottieAnimationView lottieAnimView,
      @NonNull EnhancedRedPacketRewardItem propsReceiveItem,
      @NonNull EnhancedRedPacketRewardItem propsRequestItem,
      @NonNull EnhancedRedPacketRewardItem redBagReceiveItem,
      @NonNull EnhancedRedPacketRewardItem redBagRequestItem, @NonNull TextView tvJust,
      @NonNull StrokeTextView tvReceiveBtn, @NonNull ExcludeFontPaddingTextView tvReceiveTips,
      @NonNull StrokeTextView tvRequestBtn, @NonNull StrokeTextView tvTitle) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.clReceive = clReceive;
    this.clRequest = clRequest;
    this.gamePropsHighlightTips = gamePropsHighlightTips;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.iv1 = iv1;
    this.ivReceive = ivReceive;
    this.ivReceiveBtn = ivReceiveBtn;
    this.ivRequestAd = ivRequestAd;
    this.ivRequestBtn = ivRequestBtn;
    this.lottieAnimView = lottieAnimView;
    this.propsReceiveItem = propsReceiveItem;
    this.propsRequestItem = propsRequestItem;
    this.redBagReceiveItem = redBagReceiveItem;
    this.redBagRequestItem = redBagRequestItem;
    this.tvJust = tvJust;
    this.tvReceiveBtn = tvReceiveBtn;
    this.tvReceiveTips = tvReceiveTips;
    this.tvRequestBtn = tvRequestBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogPropsScene4EnhancedRedpacketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogPropsScene4EnhancedRedpacketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wan_game_business_dialog_props_scene_4_enhanced_redpacket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogPropsScene4EnhancedRedpacketBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = (FrameLayout) rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clReceive;
      ConstraintLayout clReceive = (ConstraintLayout) rootView.findViewById(id);
      if (clReceive == null) {
        break missingId;
      }

      id = R.id.clRequest;
      ConstraintLayout clRequest = (ConstraintLayout) rootView.findViewById(id);
      if (clRequest == null) {
        break missingId;
      }

      id = R.id.gamePropsHighlightTips;
      GamePropsHighlightTips gamePropsHighlightTips = (GamePropsHighlightTips) rootView.findViewById(id);
      if (gamePropsHighlightTips == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivReceive;
      ImageView ivReceive = (ImageView) rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.ivReceiveBtn;
      ImageView ivReceiveBtn = (ImageView) rootView.findViewById(id);
      if (ivReceiveBtn == null) {
        break missingId;
      }

      id = R.id.ivRequestAd;
      ImageView ivRequestAd = (ImageView) rootView.findViewById(id);
      if (ivRequestAd == null) {
        break missingId;
      }

      id = R.id.ivRequestBtn;
      ImageView ivRequestBtn = (ImageView) rootView.findViewById(id);
      if (ivRequestBtn == null) {
        break missingId;
      }

      id = R.id.lottie_anim_view;
      LottieAnimationView lottieAnimView = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnimView == null) {
        break missingId;
      }

      id = R.id.propsReceiveItem;
      EnhancedRedPacketRewardItem propsReceiveItem = (EnhancedRedPacketRewardItem) rootView.findViewById(id);
      if (propsReceiveItem == null) {
        break missingId;
      }

      id = R.id.propsRequestItem;
      EnhancedRedPacketRewardItem propsRequestItem = (EnhancedRedPacketRewardItem) rootView.findViewById(id);
      if (propsRequestItem == null) {
        break missingId;
      }

      id = R.id.redBagReceiveItem;
      EnhancedRedPacketRewardItem redBagReceiveItem = (EnhancedRedPacketRewardItem) rootView.findViewById(id);
      if (redBagReceiveItem == null) {
        break missingId;
      }

      id = R.id.redBagRequestItem;
      EnhancedRedPacketRewardItem redBagRequestItem = (EnhancedRedPacketRewardItem) rootView.findViewById(id);
      if (redBagRequestItem == null) {
        break missingId;
      }

      id = R.id.tvJust;
      TextView tvJust = (TextView) rootView.findViewById(id);
      if (tvJust == null) {
        break missingId;
      }

      id = R.id.tvReceiveBtn;
      StrokeTextView tvReceiveBtn = (StrokeTextView) rootView.findViewById(id);
      if (tvReceiveBtn == null) {
        break missingId;
      }

      id = R.id.tvReceiveTips;
      ExcludeFontPaddingTextView tvReceiveTips = (ExcludeFontPaddingTextView) rootView.findViewById(id);
      if (tvReceiveTips == null) {
        break missingId;
      }

      id = R.id.tvRequestBtn;
      StrokeTextView tvRequestBtn = (StrokeTextView) rootView.findViewById(id);
      if (tvRequestBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      StrokeTextView tvTitle = (StrokeTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WanGameBusinessDialogPropsScene4EnhancedRedpacketBinding((FrameLayout) rootView,
          bannerContainer, clReceive, clRequest, gamePropsHighlightTips, guideline1, guideline2,
          guideline3, guideline4, iv1, ivReceive, ivReceiveBtn, ivRequestAd, ivRequestBtn,
          lottieAnimView, propsReceiveItem, propsRequestItem, redBagReceiveItem, redBagRequestItem,
          tvJust, tvReceiveBtn, tvReceiveTips, tvRequestBtn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
