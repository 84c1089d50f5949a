/*
 * Binds the game container fragment's layout into one immutable object holding its three frame
 * containers, the splash loading view and an info text view. Both inflate overloads end in bind,
 * which resolves each view by id. bind either builds the binding or throws a NullPointerException
 * naming the first missing id. The root must be a FrameLayout, because bind casts it before
 * construction.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.GameBusinessSplashAdLoadingView;

/**
 * Binds the game container fragment's layout: the web view's container, the overlays over it and the loading view.
 * The weak-network view is a ViewStub (view_stub_error) inflated on demand.
 */
public final class WanGameBusinessFragmentGameContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout webviewContainer;

  @NonNull
  public final FrameLayout customModelContainer;

  @NonNull
  public final FrameLayout feedAdContainer;

  @NonNull
  public final GameBusinessSplashAdLoadingView splashAdLoadingView;

  @NonNull
  public final TextView gameEnvironmentInfo;

  private WanGameBusinessFragmentGameContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout webviewContainer, @NonNull FrameLayout customModelContainer,
      @NonNull FrameLayout feedAdContainer, @NonNull GameBusinessSplashAdLoadingView splashAdLoadingView,
      @NonNull TextView gameEnvironmentInfo) {
    this.rootView = rootView;
    this.webviewContainer = webviewContainer;
    this.customModelContainer = customModelContainer;
    this.feedAdContainer = feedAdContainer;
    this.splashAdLoadingView = splashAdLoadingView;
    this.gameEnvironmentInfo = gameEnvironmentInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must add it to a container itself.
   */
  @NonNull
  public static WanGameBusinessFragmentGameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessFragmentGameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.wan_game_business_fragment_game_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessFragmentGameContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; the first one that returns null breaks out with id set to that
      // view, so only that view is named in the error.
      id = R.id.webview_container;
      FrameLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = R.id.customModelContainer;
      FrameLayout customModelContainer = rootView.findViewById(id);
      if (customModelContainer == null) {
        break missingId;
      }

      id = R.id.feed_ad_container;
      FrameLayout feedAdContainer = rootView.findViewById(id);
      if (feedAdContainer == null) {
        break missingId;
      }

      id = R.id.splashAdLoadingView;
      GameBusinessSplashAdLoadingView splashAdLoadingView = rootView.findViewById(id);
      if (splashAdLoadingView == null) {
        break missingId;
      }

      id = R.id.gameEnvironmentInfo;
      TextView gameEnvironmentInfo = rootView.findViewById(id);
      if (gameEnvironmentInfo == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException, even when
      // every child view was found.
      return new WanGameBusinessFragmentGameContainerBinding((FrameLayout) rootView, webviewContainer,
          customModelContainer, feedAdContainer, splashAdLoadingView, gameEnvironmentInfo);
    }
    // getResourceName resolves the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
