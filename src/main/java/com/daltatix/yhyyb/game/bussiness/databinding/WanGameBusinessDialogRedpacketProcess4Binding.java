package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.ExcludeFontPaddingTextView;

import unnamed.StringDecoder;

public final class WanGameBusinessDialogRedpacketProcess4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cdGameLogo;

  @NonNull
  public final ConstraintLayout clRedPacket;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clResultMoney;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivGameLogo;

  @NonNull
  public final LinearLayout llResultVideoDouble;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ExcludeFontPaddingTextView tvMoney2;

  @NonNull
  public final TextView tvResultConfirm;

  @NonNull
  public final TextView tvResultConfirm2;

  @NonNull
  public final TextView tvResultGameName;

  @NonNull
  public final TextView tvResultMoney;

  @NonNull
  public final ExcludeFontPaddingTextView tvResultMoney2;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final TextView tvResultVideoDouble;

  @NonNull
  public final TextView tvTitle;

  private WanGameBusinessDialogRedpacketProcess4Binding(@NonNull FrameLayout rootView,
      @NonNull CardView cdGameLogo, @NonNull ConstraintLayout clRedPacket,
      @NonNull ConstraintLayout clResult, @NonNull ConstraintLayout clResultMoney,
      @NonNull Guideline guideline1, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivConfirm, @NonNull ImageView ivGameLogo,
      @NonNull LinearLayout llResultVideoDouble, @NonNull TextView tvGameName,
      @NonNull TextView tvMoney, @NonNull ExcludeFontPaddingTextView tvMoney2,
      @NonNull TextView tvResultConfirm, @NonNull TextView tvResultConfirm2,
      @NonNull TextView tvResultGameName, @NonNull TextView tvResultMoney,
      @NonNull ExcludeFontPaddingTextView tvResultMoney2, @NonNull TextView tvResultTips,
      @NonNull TextView tvResultVideoDouble, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cdGameLogo = cdGameLogo;
    this.clRedPacket = clRedPacket;
    this.clResult = clResult;
    this.clResultMoney = clResultMoney;
    this.guideline1 = guideline1;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivConfirm = ivConfirm;
    this.ivGameLogo = ivGameLogo;
    this.llResultVideoDouble = llResultVideoDouble;
    this.tvGameName = tvGameName;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvResultConfirm = tvResultConfirm;
    this.tvResultConfirm2 = tvResultConfirm2;
    this.tvResultGameName = tvResultGameName;
    this.tvResultMoney = tvResultMoney;
    this.tvResultMoney2 = tvResultMoney2;
    this.tvResultTips = tvResultTips;
    this.tvResultVideoDouble = tvResultVideoDouble;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogRedpacketProcess4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogRedpacketProcess4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wan_game_business_dialog_redpacket_process_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogRedpacketProcess4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cdGameLogo;
      CardView cdGameLogo = (CardView) rootView.findViewById(id);
      if (cdGameLogo == null) {
        break missingId;
      }

      id = R.id.clRedPacket;
      ConstraintLayout clRedPacket = (ConstraintLayout) rootView.findViewById(id);
      if (clRedPacket == null) {
        break missingId;
      }

      id = R.id.clResult;
      ConstraintLayout clResult = (ConstraintLayout) rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.clResultMoney;
      ConstraintLayout clResultMoney = (ConstraintLayout) rootView.findViewById(id);
      if (clResultMoney == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivConfirm;
      ImageView ivConfirm = (ImageView) rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.ivGameLogo;
      ImageView ivGameLogo = (ImageView) rootView.findViewById(id);
      if (ivGameLogo == null) {
        break missingId;
      }

      id = R.id.llResultVideoDouble;
      LinearLayout llResultVideoDouble = (LinearLayout) rootView.findViewById(id);
      if (llResultVideoDouble == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney2;
      ExcludeFontPaddingTextView tvMoney2 = (ExcludeFontPaddingTextView) rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tvResultConfirm;
      TextView tvResultConfirm = (TextView) rootView.findViewById(id);
      if (tvResultConfirm == null) {
        break missingId;
      }

      id = R.id.tvResultConfirm2;
      TextView tvResultConfirm2 = (TextView) rootView.findViewById(id);
      if (tvResultConfirm2 == null) {
        break missingId;
      }

      id = R.id.tvResultGameName;
      TextView tvResultGameName = (TextView) rootView.findViewById(id);
      if (tvResultGameName == null) {
        break missingId;
      }

      id = R.id.tvResultMoney;
      TextView tvResultMoney = (TextView) rootView.findViewById(id);
      if (tvResultMoney == null) {
        break missingId;
      }

      id = R.id.tvResultMoney2;
      ExcludeFontPaddingTextView tvResultMoney2 = (ExcludeFontPaddingTextView) rootView.findViewById(id);
      if (tvResultMoney2 == null) {
        break missingId;
      }

      id = R.id.tvResultTips;
      TextView tvResultTips = (TextView) rootView.findViewById(id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tvResultVideoDouble;
      TextView tvResultVideoDouble = (TextView) rootView.findViewById(id);
      if (tvResultVideoDouble == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WanGameBusinessDialogRedpacketProcess4Binding((FrameLayout) rootView, cdGameLogo,
          clRedPacket, clResult, clResultMoney, guideline1, iv1, iv2, ivConfirm, ivGameLogo,
          llResultVideoDouble, tvGameName, tvMoney, tvMoney2, tvResultConfirm, tvResultConfirm2,
          tvResultGameName, tvResultMoney, tvResultMoney2, tvResultTips, tvResultVideoDouble,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
