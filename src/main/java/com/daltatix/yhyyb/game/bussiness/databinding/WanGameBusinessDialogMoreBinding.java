/*
 * Binds the views of the wan_game_business_dialog_more layout to typed final fields. The inflate
 * overloads inflate that layout detached, optionally add it to a parent, and then hand the root to
 * bind. bind looks up each child in a fixed order, casts it, and stops with a NullPointerException
 * naming the first id it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, so a built instance has no null fields.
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

import unnamed.StringDecoder;

public final class WanGameBusinessDialogMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivExit;
  @NonNull
  public final ImageView ivGameIcon;
  @NonNull
  public final ImageView ivShortcut;
  @NonNull
  public final ImageView ivX5Debug;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvExit;
  @NonNull
  public final TextView tvGameName;
  @NonNull
  public final TextView tvScore;
  @NonNull
  public final TextView tvShortcut;
  @NonNull
  public final TextView tvSimpleDesc;
  @NonNull
  public final TextView tvX5Debug;
  /**
   * v1 and view are plain View fields, so bind casts neither; the field named view is filled from
   * the local viewDivider.
   */
  @NonNull
  public final View v1;
  @NonNull
  public final View view;

  /**
   * Private, and bind is its only caller; bind passes the views in this exact positional order, in
   * which many arguments share the TextView or ImageView type.
   */
  private WanGameBusinessDialogMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivExit,
      @NonNull ImageView ivGameIcon, @NonNull ImageView ivShortcut, @NonNull ImageView ivX5Debug,
      @NonNull TextView tvCancel, @NonNull TextView tvExit, @NonNull TextView tvGameName,
      @NonNull TextView tvScore, @NonNull TextView tvShortcut, @NonNull TextView tvSimpleDesc,
      @NonNull TextView tvX5Debug, @NonNull View v1, @NonNull View view) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.ivGameIcon = ivGameIcon;
    this.ivShortcut = ivShortcut;
    this.ivX5Debug = ivX5Debug;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvGameName = tvGameName;
    this.tvScore = tvScore;
    this.tvShortcut = tvShortcut;
    this.tvSimpleDesc = tvSimpleDesc;
    this.tvX5Debug = tvX5Debug;
    this.v1 = v1;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, and a given
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_more, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogMoreBinding bind(@NonNull View view) {
    // id holds the last looked-up view, so a failure reports the missing one by name
    int id;
    // A break from any null check jumps past the return to the throw below, with id still set to
    // the id that failed. For example, if every view up to tvScore is found but tvShortcut is not,
    // the message names tvShortcut.
    missingId: {
      id = R.id.ivExit;
      ImageView ivExit = (ImageView) view.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = (ImageView) view.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ivShortcut;
      ImageView ivShortcut = (ImageView) view.findViewById(id);
      if (ivShortcut == null) {
        break missingId;
      }

      id = R.id.ivX5Debug;
      ImageView ivX5Debug = (ImageView) view.findViewById(id);
      if (ivX5Debug == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) view.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = (TextView) view.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = (TextView) view.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = (TextView) view.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvShortcut;
      TextView tvShortcut = (TextView) view.findViewById(id);
      if (tvShortcut == null) {
        break missingId;
      }

      id = R.id.tvSimpleDesc;
      TextView tvSimpleDesc = (TextView) view.findViewById(id);
      if (tvSimpleDesc == null) {
        break missingId;
      }

      id = R.id.tvX5Debug;
      TextView tvX5Debug = (TextView) view.findViewById(id);
      if (tvX5Debug == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = view.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.view;
      // This local cannot be called view, because that name is already taken by the method
      // parameter holding the root; its value is stored in the field named view.
      View viewDivider = view.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new WanGameBusinessDialogMoreBinding((ConstraintLayout) view, ivExit, ivGameIcon,
          ivShortcut, ivX5Debug, tvCancel, tvExit, tvGameName, tvScore, tvShortcut, tvSimpleDesc,
          tvX5Debug, v1, viewDivider);
    }
    // getResourceName turns the failing id into its full resource name, which is then appended to
    // the prefix from StringDecoder.decode.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(resourceName));
  }
}
