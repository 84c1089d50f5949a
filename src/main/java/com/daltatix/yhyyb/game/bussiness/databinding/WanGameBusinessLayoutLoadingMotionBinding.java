/*
 * Holds typed references to the loading layout built around a MotionLayout: the splash ad frame,
 * progress bar, game icon, labels and an age tips image. inflate creates the tree and hands its
 * root to bind, which resolves seven ids in field order. bind constructs the binding only when all
 * are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.SimpleSectorProgressBar;

/**
 * Binds the game loading view's layout. bind takes the view the layout was inflated into (the loading view), so the
 * MotionLayout is looked up by its id like the other views.
 */
public final class WanGameBusinessLayoutLoadingMotionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * findViewById also checks the root itself, so this lookup succeeds whether the MotionLayout is
   * the root or a descendant.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final FrameLayout flSplash4Ad;

  @NonNull
  public final SimpleSectorProgressBar progressBar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final ImageView appropriateAgeTips;

  private WanGameBusinessLayoutLoadingMotionBinding(@NonNull View rootView, @NonNull MotionLayout motionLayout,
      @NonNull FrameLayout flSplash4Ad, @NonNull SimpleSectorProgressBar progressBar, @NonNull TextView tvLoading,
      @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName, @NonNull ImageView appropriateAgeTips) {
    this.rootView = rootView;
    this.motionLayout = motionLayout;
    this.flSplash4Ad = flSplash4Ad;
    this.progressBar = progressBar;
    this.tvLoading = tvLoading;
    this.ivGameIcon = ivGameIcon;
    this.tvGameName = tvGameName;
    this.appropriateAgeTips = appropriateAgeTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutLoadingMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's top view is what bind receives; attaching is a separate step, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wan_game_business_layout_loading_motion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessLayoutLoadingMotionBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id holding the failing value, so the ids after it
    // are never looked up.
    missingId: {
      id = R.id.motionLayout;
      MotionLayout motionLayout = rootView.findViewById(id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.flSplash4Ad;
      FrameLayout flSplash4Ad = rootView.findViewById(id);
      if (flSplash4Ad == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SimpleSectorProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      // Checked last, so its absence is reported only when the six earlier views were all found.
      id = R.id.appropriateAgeTips;
      ImageView appropriateAgeTips = rootView.findViewById(id);
      if (appropriateAgeTips == null) {
        break missingId;
      }

      // Constructed only after all seven lookups succeed, which keeps every public field non-null.
      return new WanGameBusinessLayoutLoadingMotionBinding(rootView, motionLayout, flSplash4Ad, progressBar,
          tvLoading, ivGameIcon, tvGameName, appropriateAgeTips);
    }
    // The numeric id is turned into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
