/*
 * Gives typed access to the seven child views of the first ranking dialog layout, with a
 * ConstraintLayout as root. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up every child by id in declaration
 * order and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException that names the resource of the first absent id.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

public final class WanGameBusinessDialogRank1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView laFireworks;

  @NonNull
  public final RecyclerView rvUser;

  /**
   * This field is declared and looked up as an ImageView, so only ImageView methods are available
   * through it.
   */
  @NonNull
  public final ImageView tvConfirm;

  private WanGameBusinessDialogRank1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull FrameLayout flMask, @NonNull Guideline guideline1,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView laFireworks,
      @NonNull RecyclerView rvUser, @NonNull ImageView tvConfirm) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.flMask = flMask;
    this.guideline1 = guideline1;
    this.ivClose = ivClose;
    this.laFireworks = laFireworks;
    this.rvUser = rvUser;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogRank1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogRank1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    // Manual attaching then requires a non-null parent.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_rank_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogRank1Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any null lookup skip the constructor and jump to the throw, while id
    // keeps the id that failed.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.flMask;
      FrameLayout flMask = rootView.findViewById(id);
      if (flMask == null) {
        break missingId;
      }

      id = R.id.guideline1;
      // A Guideline is itself a View, so findViewById finds it like any other child, and a missing
      // one aborts the bind in the same way.
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.laFireworks;
      LottieAnimationView laFireworks = rootView.findViewById(id);
      if (laFireworks == null) {
        break missingId;
      }

      id = R.id.rvUser;
      RecyclerView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ImageView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This point is reached only after all seven references are known to be non-null, and the
      // cast requires the root to be a ConstraintLayout.
      return new WanGameBusinessDialogRank1Binding((ConstraintLayout) rootView, cl1, flMask,
          guideline1, ivClose, laFireworks, rvUser, tvConfirm);
    }
    // The id left over from the failed step is turned into its full resource name to build the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==")+missingId);
  }
}
