/*
 * Gives typed access to the eight child views of the second ranking dialog layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout, optionally attach it to a parent,
 * and then call bind. bind, which can also be used alone on an existing root, resolves each child
 * by id in a fixed order. If a lookup returns null it throws a NullPointerException naming that id
 * instead of building a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.flyjingfish.gradienttextviewlib.GradientTextView;
import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

public final class WanGameBusinessDialogRank2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView laAnim;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TextView tv;

  @NonNull
  public final GradientTextView tv1;

  @NonNull
  public final ImageView tvConfirm;

  private WanGameBusinessDialogRank2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView iv1, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView laAnim, @NonNull RecyclerView rvRank, @NonNull TextView tv,
      @NonNull GradientTextView tv1, @NonNull ImageView tvConfirm) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.iv1 = iv1;
    this.ivClose = ivClose;
    this.laAnim = laAnim;
    this.rvRank = rvRank;
    this.tv = tv;
    this.tv1 = tv1;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogRank2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root is inflated with no parent layout
    // params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogRank2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent. The root is added by hand only when asked, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_rank_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogRank2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every findViewById call. A break therefore leaves it pointing at the
    // first child that was absent, and the throw after the block reports exactly that one.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.laAnim;
      LottieAnimationView laAnim = rootView.findViewById(id);
      if (laAnim == null) {
        break missingId;
      }

      id = R.id.rvRank;
      RecyclerView rvRank = rootView.findViewById(id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv1;
      // The generic findViewById infers GradientTextView from the variable's type. A view with
      // this id that has another class would fail with a ClassCastException, not with the null
      // check.
      GradientTextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ImageView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The constructor runs only once all eight lookups are non-null, and the root must be a
      // ConstraintLayout for the cast to work.
      return new WanGameBusinessDialogRank2Binding((ConstraintLayout) rootView, guideline1, iv1,
          ivClose, laAnim, rvRank, tv, tv1, tvConfirm);
    }
    // The resource name, such as one ending in id/rvRank, is appended to the decoded prefix to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==")+missingId);
  }
}
