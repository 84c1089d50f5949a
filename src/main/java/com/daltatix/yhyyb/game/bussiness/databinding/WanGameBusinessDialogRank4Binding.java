/*
 * Gives typed access to the nine child views of the fourth ranking dialog layout under a
 * ConstraintLayout root. A caller obtains an instance from inflate, which inflates the layout,
 * optionally attaches it, and delegates to bind, or from bind directly on an existing root. bind
 * resolves each child by id in declaration order and constructs the binding only if every one is
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id. The final fields are set only in the private constructor, so the references never
 * change for the life of the binding.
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

import com.flyjingfish.gradienttextviewlib.GradientTextView;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.ExcludeFontPaddingTextView;

import unnamed.StringDecoder;

public final class WanGameBusinessDialogRank4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivWechatBg;

  @NonNull
  public final ImageView ivWechatClose;

  @NonNull
  public final TextView tv;

  /**
   * This field is declared and looked up as an ImageView, so only image methods apply to it
   * through this binding.
   */
  @NonNull
  public final ImageView tvConfirm;

  @NonNull
  public final GradientTextView tvTitle;

  @NonNull
  public final TextView tvWechatMoney;

  /**
   * This field uses the custom ExcludeFontPaddingTextView type, so the layout element with this id
   * must be of that class for the inferred cast to succeed.
   */
  @NonNull
  public final ExcludeFontPaddingTextView tvWechatMoney2;

  private WanGameBusinessDialogRank4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView ivTitleBg, @NonNull ImageView ivWechatBg,
      @NonNull ImageView ivWechatClose, @NonNull TextView tv, @NonNull ImageView tvConfirm,
      @NonNull GradientTextView tvTitle, @NonNull TextView tvWechatMoney,
      @NonNull ExcludeFontPaddingTextView tvWechatMoney2) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivTitleBg = ivTitleBg;
    this.ivWechatBg = ivWechatBg;
    this.ivWechatClose = ivWechatClose;
    this.tv = tv;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvWechatMoney = tvWechatMoney;
    this.tvWechatMoney2 = tvWechatMoney2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogRank4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, producing a free-standing root that the
    // caller must place somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogRank4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach the view itself, so it returns the layout root that
    // bind needs rather than the parent. Attaching by hand requires a non-null parent.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_rank_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogRank4Binding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in order, and each failure breaks here with id naming the missing view.
    // Reaching the return means every reference is non-null.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = rootView.findViewById(id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ivWechatBg;
      ImageView ivWechatBg = rootView.findViewById(id);
      if (ivWechatBg == null) {
        break missingId;
      }

      id = R.id.ivWechatClose;
      ImageView ivWechatClose = rootView.findViewById(id);
      if (ivWechatClose == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ImageView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWechatMoney;
      TextView tvWechatMoney = rootView.findViewById(id);
      if (tvWechatMoney == null) {
        break missingId;
      }

      id = R.id.tvWechatMoney2;
      ExcludeFontPaddingTextView tvWechatMoney2 = rootView.findViewById(id);
      if (tvWechatMoney2 == null) {
        break missingId;
      }

      // Only reached when all nine views were found. The cast assumes the root of this layout is a
      // ConstraintLayout.
      return new WanGameBusinessDialogRank4Binding((ConstraintLayout) rootView, guideline1,
          ivTitleBg, ivWechatBg, ivWechatClose, tv, tvConfirm, tvTitle, tvWechatMoney,
          tvWechatMoney2);
    }
    // Converts the id of the first missing view into its full resource name, which is appended to
    // the decoded prefix in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==")+missingId);
  }
}
