/*
 * Holds the loading layout's game icon, sector progress bar and two text views. inflate creates
 * the tree and passes its root to bind, which looks up the four ids in order. bind builds the
 * binding only if all are found, and otherwise throws naming the first absent id.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.SimpleSectorProgressBar;

/**
 * Binds the game loading layout. bind takes the view the layout was inflated into (the loading view).
 */
public final class WanGameBusinessLayoutLoadingBinding implements ViewBinding {
  /**
   * A plain View, so bind accepts whatever root it is given without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final SimpleSectorProgressBar progressBar;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvLoading;

  private WanGameBusinessLayoutLoadingBinding(@NonNull View rootView, @NonNull ImageView ivGameIcon, @NonNull SimpleSectorProgressBar progressBar, @NonNull TextView tvGameName, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.progressBar = progressBar;
    this.tvGameName = tvGameName;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root returned here is the layout's own top view, and that is what bind receives;
    // attaching requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wan_game_business_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessLayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still set to the view that failed.
    missingId: {
      id = R.id.ivGameIcon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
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

      return new WanGameBusinessLayoutLoadingBinding(rootView, ivGameIcon, progressBar, tvGameName, tvLoading);
    }
    // Builds the message from the failed id's package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
