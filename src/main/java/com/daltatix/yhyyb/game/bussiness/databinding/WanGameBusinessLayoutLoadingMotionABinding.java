/*
 * Binds a loading layout that adds splash ad views beside the game icon, progress bar and labels.
 * inflate produces the tree, and bind walks eight ids in a fixed order. bind returns an immutable
 * binding only when every view exists, and otherwise throws with the first missing id's resource
 * name. The root is kept as a plain View, so no cast constrains its type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.SimpleSectorProgressBar;

/**
 * Binds the game loading layout with the splash ad (variant A). bind takes the view the layout was inflated into.
 */
public final class WanGameBusinessLayoutLoadingMotionABinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as ConstraintLayout; if the view with this id is some other type, the assignment in bind
   * fails with a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout clSplash4Ad;

  @NonNull
  public final FrameLayout flSplash4Ad;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivSplashAdLogo;

  @NonNull
  public final SimpleSectorProgressBar progressBar;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvSplashAdName;

  private WanGameBusinessLayoutLoadingMotionABinding(@NonNull View rootView, @NonNull ConstraintLayout clSplash4Ad, @NonNull FrameLayout flSplash4Ad, @NonNull ImageView ivGameIcon, @NonNull ImageView ivSplashAdLogo, @NonNull SimpleSectorProgressBar progressBar, @NonNull TextView tvGameName, @NonNull TextView tvLoading, @NonNull TextView tvSplashAdName) {
    this.rootView = rootView;
    this.clSplash4Ad = clSplash4Ad;
    this.flSplash4Ad = flSplash4Ad;
    this.ivGameIcon = ivGameIcon;
    this.ivSplashAdLogo = ivSplashAdLogo;
    this.progressBar = progressBar;
    this.tvGameName = tvGameName;
    this.tvLoading = tvLoading;
    this.tvSplashAdName = tvSplashAdName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutLoadingMotionABinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.wan_game_business_layout_loading_motion_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessLayoutLoadingMotionABinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical id order as written; the first null leaves id at that value and
    // breaks straight to the throw, skipping the rest.
    missingId: {
      id = R.id.clSplash4Ad;
      ConstraintLayout clSplash4Ad = rootView.findViewById(id);
      if (clSplash4Ad == null) {
        break missingId;
      }

      id = R.id.flSplash4Ad;
      FrameLayout flSplash4Ad = rootView.findViewById(id);
      if (flSplash4Ad == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.ivSplashAdLogo;
      ImageView ivSplashAdLogo = rootView.findViewById(id);
      if (ivSplashAdLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SimpleSectorProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvSplashAdName;
      TextView tvSplashAdName = rootView.findViewById(id);
      if (tvSplashAdName == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null, which is why every field can be
      // marked NonNull.
      return new WanGameBusinessLayoutLoadingMotionABinding(rootView, clSplash4Ad, flSplash4Ad, ivGameIcon, ivSplashAdLogo, progressBar, tvGameName, tvLoading, tvSplashAdName);
    }
    // For example, if only tvSplashAdName is absent, seven lookups succeed and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
