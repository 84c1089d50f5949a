/*
 * Gives typed access to the eight child views of the props-use dialog layout, so callers do not
 * have to look each one up themselves. Callers either inflate the layout through one of the two
 * inflate methods, which both finish in bind, or pass an already inflated root straight to bind.
 * bind resolves every child by id in a fixed order and builds the instance only when all of them
 * exist. The first missing view stops it with a NullPointerException that carries that view's
 * resource name. Every field is final and assigned once in the private constructor, so a binding
 * stays tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.StrokeTextView;

import unnamed.StringDecoder;

public final class WanGameBusinessDialogPropsUseBinding implements ViewBinding {
  /**
   * The root exactly as bind received it, cast to ConstraintLayout; getRoot hands back this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancelBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirmBtn;

  @NonNull
  public final StrokeTextView tvCancelBtn;

  @NonNull
  public final StrokeTextView tvConfirmBtn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  private WanGameBusinessDialogPropsUseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancelBtn, @NonNull ImageView ivClose, @NonNull ImageView ivConfirmBtn,
      @NonNull StrokeTextView tvCancelBtn, @NonNull StrokeTextView tvConfirmBtn,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull View v1) {
    this.rootView = rootView;
    this.ivCancelBtn = ivCancelBtn;
    this.ivClose = ivClose;
    this.ivConfirmBtn = ivConfirmBtn;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogPropsUseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and is not
    // added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogPropsUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and added by hand afterwards. This
    // matters because LayoutInflater returns the parent, not the inflated root, when it attaches
    // itself, and bind needs the root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_props_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogPropsUseBinding bind(@NonNull View rootView) {
    // Each lookup overwrites this with the id it is about to search for, so after a break it still
    // names the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block and falls through to the throw below. The
    // return inside the block is reached only when all eight lookups succeed.
    missingId: {
      id = R.id.ivCancelBtn;
      ImageView ivCancelBtn = rootView.findViewById(id);
      if (ivCancelBtn == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivConfirmBtn;
      ImageView ivConfirmBtn = rootView.findViewById(id);
      if (ivConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvCancelBtn;
      StrokeTextView tvCancelBtn = rootView.findViewById(id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      StrokeTextView tvConfirmBtn = rootView.findViewById(id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // The cast expects rootView to be this layout's ConstraintLayout root, so passing any other
      // view fails here.
      return new WanGameBusinessDialogPropsUseBinding((ConstraintLayout) rootView, ivCancelBtn,
          ivClose, ivConfirmBtn, tvCancelBtn, tvConfirmBtn, tvSubTitle, tvTitle, v1);
    }
    // getResourceName converts the numeric id into its package:type/entry form, for example ending
    // in id/ivClose when that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==")+missingId);
  }
}
