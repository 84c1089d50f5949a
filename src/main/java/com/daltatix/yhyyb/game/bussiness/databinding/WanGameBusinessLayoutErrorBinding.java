/*
 * Binds an error layout whose top-level view is a ConstraintLayout holding two image views and
 * three text views. Callers inflate it either standalone, with no parent, or against a parent with
 * the choice of attaching. Both paths end in bind, which resolves the five ids in order and throws
 * with the missing view's resource name on the first failure. Unlike the parent-only bindings, the
 * root here is the inflated layout itself, not the caller's container.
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

/**
 * The root field is typed as ConstraintLayout, so getRoot can return that type without a cast at
 * call sites.
 */
public final class WanGameBusinessLayoutErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvError2;

  @NonNull
  public final TextView tvRetry;

  private WanGameBusinessLayoutErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivError, @NonNull ImageView ivRetry, @NonNull TextView tvError,
      @NonNull TextView tvError2, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.ivRetry = ivRetry;
    this.tvError = tvError;
    this.tvError2 = tvError2;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.wan_game_business_layout_error, parent, false);
    // The view is added only on request, so calling with true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessLayoutErrorBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if ivError, ivRetry and tvError are found but tvError2 is not, the block exits
    // with id equal to R.id.tvError2.
    missingId: {
      id = R.id.ivError;
      ImageView ivError = rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      ImageView ivRetry = rootView.findViewById(id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvError2;
      TextView tvError2 = rootView.findViewById(id);
      if (tvError2 == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      // The cast requires the inflated layout's top-level view to be a ConstraintLayout. A root of
      // another type fails here, even after every lookup succeeded.
      return new WanGameBusinessLayoutErrorBinding((ConstraintLayout) rootView, ivError, ivRetry,
          tvError, tvError2, tvRetry);
    }
    // The resource name for the last attempted id is attached to the decoded prefix to form the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
