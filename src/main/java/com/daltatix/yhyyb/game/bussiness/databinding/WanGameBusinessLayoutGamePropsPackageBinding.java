/*
 * Binds a layout rooted in a FrameLayout with a single view looked up by the redPoint id. The
 * one-argument inflate builds it standalone. The three-argument inflate inflates against an
 * optional parent and attaches only if asked, and both paths finish in bind. bind returns the
 * binding when the view exists and otherwise throws with that id's resource name.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

public final class WanGameBusinessLayoutGamePropsPackageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying the redPoint id satisfies the lookup.
   */
  @NonNull
  public final View redPoint;

  private WanGameBusinessLayoutGamePropsPackageBinding(@NonNull FrameLayout rootView,
      @NonNull View redPoint) {
    this.rootView = rootView;
    this.redPoint = redPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutGamePropsPackageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessLayoutGamePropsPackageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only to size layout params, then attaching separately, means true for
    // attachToParent needs a real parent.
    View root = inflater.inflate(R.layout.wan_game_business_layout_game_props_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessLayoutGamePropsPackageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Only one lookup occurs, so falling out of this block always means redPoint is missing.
    missingId: {
      id = R.id.redPoint;
      View redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      // The cast requires the inflated top-level view to be a FrameLayout, the type getRoot
      // returns.
      return new WanGameBusinessLayoutGamePropsPackageBinding((FrameLayout) rootView, redPoint);
    }
    // The name of the missing redPoint resource is added after the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
