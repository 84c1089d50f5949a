/*
 * Binds a page layout whose root is a StatusLayout holding a Lottie animation view and a
 * ViewPager2, using the same inflate-then-bind path as the other bindings. bind resolves the two
 * child views by id and throws, naming the first one that is missing.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.views.StatusLayout;

import unnamed.StringDecoder;

public final class PageTiktokBinding implements ViewBinding {
  @NonNull
  private final StatusLayout rootView;

  @NonNull
  public final LottieAnimationView laGuide;

  /**
   * This is the same object as rootView, so the root is reachable under this name as well as
   * through getRoot.
   */
  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final ViewPager2 vpTiktok;

  private PageTiktokBinding(@NonNull StatusLayout rootView, @NonNull LottieAnimationView laGuide,
      @NonNull StatusLayout statusLayout, @NonNull ViewPager2 vpTiktok) {
    this.rootView = rootView;
    this.laGuide = laGuide;
    this.statusLayout = statusLayout;
    this.vpTiktok = vpTiktok;
  }

  @Override
  @NonNull
  public StatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the StatusLayout root itself. addView then
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.page_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageTiktokBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.laGuide;
      LottieAnimationView laGuide = rootView.findViewById(id);
      if (laGuide == null) {
        break missingId;
      }

      // No lookup is needed because the layout's root is this view. The cast throws
      // ClassCastException for a root of another type, but only after laGuide was found.
      StatusLayout statusLayout = (StatusLayout) rootView;

      id = R.id.vpTiktok;
      ViewPager2 vpTiktok = rootView.findViewById(id);
      if (vpTiktok == null) {
        break missingId;
      }

      return new PageTiktokBinding((StatusLayout) rootView, laGuide, statusLayout, vpTiktok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==") .concat(missingId));
  }
}
