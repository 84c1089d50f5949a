/*
 * Binds the views of the wan_game_business_dialog_game_limited_time_2 layout to typed final
 * fields, so callers can reach each child without doing their own lookups. Callers either inflate
 * the layout through one of the two inflate overloads, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up every child id in a fixed order and casts
 * each to its declared type. Only after that does it call the private constructor, so a
 * constructed instance never holds a missing view. The first id that is not found stops the
 * lookups and raises a NullPointerException naming that resource.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import unnamed.StringDecoder;

/**
 * Holds only final view references, each set once in the constructor, so an instance never changes
 * after bind returns, though the views it points to can still be changed.
 */
public final class WanGameBusinessDialogGameLimitedTime2Binding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout clNotification;
  @NonNull
  public final ConstraintLayout clVideoAd;
  @NonNull
  public final ConstraintLayout clWechat;
  @NonNull
  public final ConstraintLayout clWithdraw;
  /**
   * Guidelines are bound and null-checked like every other child, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;
  @NonNull
  public final Guideline guideline2;
  @NonNull
  public final ImageView iv1;
  @NonNull
  public final ImageView iv2;
  @NonNull
  public final ImageView ivNotification;
  @NonNull
  public final ImageView ivVideoAdClose;
  @NonNull
  public final ImageView ivWechat;
  @NonNull
  public final ImageView ivWechatBg;
  @NonNull
  public final ImageView ivWechatClose;
  /**
   * These fields are cast to LottieAnimationView, so the layout must use that Lottie class at
   * these ids or bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView laVideoAdFinger;
  @NonNull
  public final LottieAnimationView laVideoAdFireworks;
  @NonNull
  public final LottieAnimationView laWechatFinger;
  @NonNull
  public final TextView tv1;
  @NonNull
  public final TextView tv2;
  @NonNull
  public final TextView tvConfirm;
  @NonNull
  public final TextView tvMoney;
  @NonNull
  public final TextView tvMoney2;
  @NonNull
  public final TextView tvNotificationSubTitle;
  @NonNull
  public final TextView tvNotificationTitle;
  @NonNull
  public final TextView tvTitle;
  /**
   * Typed ImageView despite its tv prefix, as are tvWechatConfirm and tvWechatTitle; bind casts to
   * ImageView, so the layout element at each of these ids must be an ImageView or subclass.
   */
  @NonNull
  public final ImageView tvVideoAdConfirm;
  @NonNull
  public final TextView tvVideoAdMoney;
  /**
   * Declared as ExcludeFontPaddingTextView rather than TextView, so the layout must use that class
   * at this id (and at tvWechatMoney2) or the cast in bind fails.
   */
  @NonNull
  public final ExcludeFontPaddingTextView tvVideoAdMoney2;
  @NonNull
  public final TextView tvWechatAccount;
  @NonNull
  public final ImageView tvWechatConfirm;
  @NonNull
  public final TextView tvWechatMoney;
  @NonNull
  public final ExcludeFontPaddingTextView tvWechatMoney2;
  @NonNull
  public final TextView tvWechatName;
  @NonNull
  public final ImageView tvWechatTitle;
  /**
   * A plain View, so bind applies no cast to it and any view type carrying this id satisfies it.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that bind is the only way in, and bind has already proved every argument non-null.
   * Arguments are positional and many share a type, so swapping two TextViews here or in the call
   * in bind still compiles but wires fields to the wrong views.
   */
  private WanGameBusinessDialogGameLimitedTime2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNotification, @NonNull ConstraintLayout clVideoAd,
      @NonNull ConstraintLayout clWechat, @NonNull ConstraintLayout clWithdraw, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivNotification, @NonNull ImageView ivVideoAdClose, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatBg, @NonNull ImageView ivWechatClose,
      @NonNull LottieAnimationView laVideoAdFinger, @NonNull LottieAnimationView laVideoAdFireworks,
      @NonNull LottieAnimationView laWechatFinger, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvConfirm, @NonNull TextView tvMoney, @NonNull TextView tvMoney2,
      @NonNull TextView tvNotificationSubTitle, @NonNull TextView tvNotificationTitle, @NonNull TextView tvTitle,
      @NonNull ImageView tvVideoAdConfirm, @NonNull TextView tvVideoAdMoney,
      @NonNull ExcludeFontPaddingTextView tvVideoAdMoney2, @NonNull TextView tvWechatAccount,
      @NonNull ImageView tvWechatConfirm, @NonNull TextView tvWechatMoney,
      @NonNull ExcludeFontPaddingTextView tvWechatMoney2, @NonNull TextView tvWechatName,
      @NonNull ImageView tvWechatTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.clNotification = clNotification;
    this.clVideoAd = clVideoAd;
    this.clWechat = clWechat;
    this.clWithdraw = clWithdraw;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivNotification = ivNotification;
    this.ivVideoAdClose = ivVideoAdClose;
    this.ivWechat = ivWechat;
    this.ivWechatBg = ivWechatBg;
    this.ivWechatClose = ivWechatClose;
    this.laVideoAdFinger = laVideoAdFinger;
    this.laVideoAdFireworks = laVideoAdFireworks;
    this.laWechatFinger = laWechatFinger;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvConfirm = tvConfirm;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvNotificationSubTitle = tvNotificationSubTitle;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvTitle = tvTitle;
    this.tvVideoAdConfirm = tvVideoAdConfirm;
    this.tvVideoAdMoney = tvVideoAdMoney;
    this.tvVideoAdMoney2 = tvVideoAdMoney2;
    this.tvWechatAccount = tvWechatAccount;
    this.tvWechatConfirm = tvWechatConfirm;
    this.tvWechatMoney = tvWechatMoney;
    this.tvWechatMoney2 = tvWechatMoney2;
    this.tvWechatName = tvWechatName;
    this.tvWechatTitle = tvWechatTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogGameLimitedTime2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogGameLimitedTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than the parent, and bind sees the ConstraintLayout; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_game_limited_time_2, parent, false);
    // Attaching is done by hand after inflation, and addView is called on parent directly, so
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogGameLimitedTime2Binding bind(@NonNull View view) {
    // id holds the last looked-up view, so a failure reports the missing one by name
    int id;
    // Each failed lookup breaks out of this block and skips the return at its end, so control only
    // falls through to the throw below when some lookup returned null.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one id is reported even if
      // several are missing. For example, if clNotification and clVideoAd are found but clWechat
      // is not, id still holds R.id.clWechat at the break, and the message names that resource.
      id = R.id.clNotification;
      // The cast runs before the null check: a null result casts without error, but a view of the
      // wrong type throws ClassCastException instead of the NullPointerException below.
      ConstraintLayout clNotification = (ConstraintLayout) view.findViewById(id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.clVideoAd;
      ConstraintLayout clVideoAd = (ConstraintLayout) view.findViewById(id);
      if (clVideoAd == null) {
        break missingId;
      }

      id = R.id.clWechat;
      ConstraintLayout clWechat = (ConstraintLayout) view.findViewById(id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.clWithdraw;
      ConstraintLayout clWithdraw = (ConstraintLayout) view.findViewById(id);
      if (clWithdraw == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = (Guideline) view.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) view.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) view.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) view.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = (ImageView) view.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivVideoAdClose;
      ImageView ivVideoAdClose = (ImageView) view.findViewById(id);
      if (ivVideoAdClose == null) {
        break missingId;
      }

      id = R.id.ivWechat;
      ImageView ivWechat = (ImageView) view.findViewById(id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ivWechatBg;
      ImageView ivWechatBg = (ImageView) view.findViewById(id);
      if (ivWechatBg == null) {
        break missingId;
      }

      id = R.id.ivWechatClose;
      ImageView ivWechatClose = (ImageView) view.findViewById(id);
      if (ivWechatClose == null) {
        break missingId;
      }

      id = R.id.laVideoAdFinger;
      LottieAnimationView laVideoAdFinger = (LottieAnimationView) view.findViewById(id);
      if (laVideoAdFinger == null) {
        break missingId;
      }

      id = R.id.laVideoAdFireworks;
      LottieAnimationView laVideoAdFireworks = (LottieAnimationView) view.findViewById(id);
      if (laVideoAdFireworks == null) {
        break missingId;
      }

      id = R.id.laWechatFinger;
      LottieAnimationView laWechatFinger = (LottieAnimationView) view.findViewById(id);
      if (laWechatFinger == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) view.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) view.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = (TextView) view.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) view.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney2;
      TextView tvMoney2 = (TextView) view.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tvNotificationSubTitle;
      TextView tvNotificationSubTitle = (TextView) view.findViewById(id);
      if (tvNotificationSubTitle == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = (TextView) view.findViewById(id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) view.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoAdConfirm;
      ImageView tvVideoAdConfirm = (ImageView) view.findViewById(id);
      if (tvVideoAdConfirm == null) {
        break missingId;
      }

      id = R.id.tvVideoAdMoney;
      TextView tvVideoAdMoney = (TextView) view.findViewById(id);
      if (tvVideoAdMoney == null) {
        break missingId;
      }

      id = R.id.tvVideoAdMoney2;
      ExcludeFontPaddingTextView tvVideoAdMoney2 = (ExcludeFontPaddingTextView) view.findViewById(id);
      if (tvVideoAdMoney2 == null) {
        break missingId;
      }

      id = R.id.tvWechatAccount;
      TextView tvWechatAccount = (TextView) view.findViewById(id);
      if (tvWechatAccount == null) {
        break missingId;
      }

      id = R.id.tvWechatConfirm;
      ImageView tvWechatConfirm = (ImageView) view.findViewById(id);
      if (tvWechatConfirm == null) {
        break missingId;
      }

      id = R.id.tvWechatMoney;
      TextView tvWechatMoney = (TextView) view.findViewById(id);
      if (tvWechatMoney == null) {
        break missingId;
      }

      id = R.id.tvWechatMoney2;
      ExcludeFontPaddingTextView tvWechatMoney2 = (ExcludeFontPaddingTextView) view.findViewById(id);
      if (tvWechatMoney2 == null) {
        break missingId;
      }

      id = R.id.tvWechatName;
      TextView tvWechatName = (TextView) view.findViewById(id);
      if (tvWechatName == null) {
        break missingId;
      }

      id = R.id.tvWechatTitle;
      ImageView tvWechatTitle = (ImageView) view.findViewById(id);
      if (tvWechatTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      // No cast is needed here because the field is typed View.
      View vLine = view.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout only after all lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new WanGameBusinessDialogGameLimitedTime2Binding((ConstraintLayout) view,
          clNotification, clVideoAd, clWechat, clWithdraw,
          guideline1, guideline2, iv1, iv2,
          ivNotification, ivVideoAdClose, ivWechat, ivWechatBg, ivWechatClose,
          laVideoAdFinger, laVideoAdFireworks, laWechatFinger, tv1, tv2,
          tvConfirm, tvMoney, tvMoney2, tvNotificationSubTitle, tvNotificationTitle,
          tvTitle, tvVideoAdConfirm, tvVideoAdMoney, tvVideoAdMoney2, tvWechatAccount,
          tvWechatConfirm, tvWechatMoney, tvWechatMoney2, tvWechatName, tvWechatTitle,
          vLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String resourceName = view.getResources().getResourceName(id);
    // The message is the prefix returned by StringDecoder.decode with the failing resource name
    // appended.
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(resourceName));
  }
}
