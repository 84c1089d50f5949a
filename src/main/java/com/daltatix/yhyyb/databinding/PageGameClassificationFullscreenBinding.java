/*
 * Wraps the page_game_classification_fullscreen layout, whose root FrameLayout is also the only
 * view exposed; inflate builds the tree and passes it to bind, which checks the root for null,
 * casts it and stores it twice.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class PageGameClassificationFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private PageGameClassificationFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGameClassificationFullscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent: no parent layout params, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGameClassificationFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.page_game_classification_fullscreen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGameClassificationFullscreenBinding bind(@NonNull View rootView) {
    // No id lookups happen here; a null root is the only case checked, and it is reported with a
    // fixed decoded message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("X11fR2VdXUI="));
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout frameLayout = (FrameLayout) rootView;

    // rootView and container end up as the same object, so getRoot() and container return the same
    // view.
    return new PageGameClassificationFullscreenBinding((FrameLayout) rootView, frameLayout);
  }
}
