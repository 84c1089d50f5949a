/*
 * Binds a tips layout rooted in a ConstraintLayout that holds an image, a GradientTextView, an
 * ExcludeFontPaddingTextView and a plain TextView. The one-argument inflate delegates with no
 * parent. The three-argument inflate inflates against the parent and then attaches only on
 * request, and both end in bind. bind checks the four ids in order, builds the binding only if all
 * are present, and otherwise throws with the resource name of the first missing one.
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

import com.flyjingfish.gradienttextviewlib.GradientTextView;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.ExcludeFontPaddingTextView;

import unnamed.StringDecoder;

/**
 * Each field keeps the concrete widget class found in the layout, so callers can use
 * GradientTextView and ExcludeFontPaddingTextView methods without casting.
 */
public final class WanGameBusinessLayoutGameLimitedTimeTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final GradientTextView tvMoney;

  @NonNull
  public final ExcludeFontPaddingTextView tvMoney2;

  @NonNull
  public final TextView tvTime;

  private WanGameBusinessLayoutGameLimitedTimeTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRedPacket, @NonNull GradientTextView tvMoney,
      @NonNull ExcludeFontPaddingTextView tvMoney2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRedPacket = ivRedPacket;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutGameLimitedTimeTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessLayoutGameLimitedTimeTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false defers attaching, so the view gets layout params
    // suited to parent without being added yet.
    View root = inflater.inflate(R.layout.wan_game_business_layout_game_limited_time_tips, parent, false);
    // Adding the view manually means attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessLayoutGameLimitedTimeTipsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if ivRedPacket is found but tvMoney is not, the block exits at the second check
    // and tvMoney2 and tvTime are never searched.
    missingId: {
      id = R.id.ivRedPacket;
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      GradientTextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney2;
      // The lookup result is assigned to the declared type, so a view with this id but an
      // incompatible class fails with a ClassCastException rather than the missing-view exception.
      ExcludeFontPaddingTextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout, matching the
      // return type of getRoot.
      return new WanGameBusinessLayoutGameLimitedTimeTipsBinding((ConstraintLayout) rootView,
          ivRedPacket, tvMoney, tvMoney2, tvTime);
    }
    // Turns the id of the first failed lookup into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
