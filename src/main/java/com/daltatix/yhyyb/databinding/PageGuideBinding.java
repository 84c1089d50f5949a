/*
 * Callers get a binding from inflate, which builds a detached view tree and may add it to a
 * parent, or from bind on a tree they already have. bind resolves the six ids in a fixed order and
 * returns only when every one is present, so each field of a binding is non-null. Otherwise it
 * throws with the missing id's resource name. The root is kept typed as FrameLayout.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.guide.GuideIndicatorView;

import unnamed.StringDecoder;

/** Binding for page_guide: the guide pager, its indicator, the WeChat login button and the agreement row. */
public final class PageGuideBinding implements ViewBinding {
  /**
   * Holds the inflated or given root, which getRoot returns typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView guideAgreeImg;

  @NonNull
  public final TextView guideAgreePreText;

  @NonNull
  public final TextView guideAgreeText;

  @NonNull
  public final GuideIndicatorView guideIndicator;

  @NonNull
  public final ViewPager2 guideViewPager;

  @NonNull
  public final TextView guideWxLogin;

  private PageGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView guideAgreeImg,
      @NonNull TextView guideAgreePreText, @NonNull TextView guideAgreeText,
      @NonNull GuideIndicatorView guideIndicator, @NonNull ViewPager2 guideViewPager,
      @NonNull TextView guideWxLogin) {
    this.rootView = rootView;
    this.guideAgreeImg = guideAgreeImg;
    this.guideAgreePreText = guideAgreePreText;
    this.guideAgreeText = guideAgreeText;
    this.guideIndicator = guideIndicator;
    this.guideViewPager = guideViewPager;
    this.guideWxLogin = guideWxLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent; the caller must add getRoot to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds afterwards, so the binding keeps the layout root; a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.page_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGuideBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The agreement views are checked first, then the indicator, the pager and the login text.
      // For example, a layout lacking both guideIndicator and guideWxLogin reports guideIndicator.
      id = R.id.guideAgreeImg;
      ImageView guideAgreeImg = rootView.findViewById(id);
      if (guideAgreeImg == null) {
        break missingId;
      }

      id = R.id.guideAgreePreText;
      TextView guideAgreePreText = rootView.findViewById(id);
      if (guideAgreePreText == null) {
        break missingId;
      }

      id = R.id.guideAgreeText;
      TextView guideAgreeText = rootView.findViewById(id);
      if (guideAgreeText == null) {
        break missingId;
      }

      id = R.id.guideIndicator;
      // The declared type must match the view in the layout; a different class fails with
      // ClassCastException on this assignment, not with the missing-view exception.
      GuideIndicatorView guideIndicator = rootView.findViewById(id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.guideViewPager;
      ViewPager2 guideViewPager = rootView.findViewById(id);
      if (guideViewPager == null) {
        break missingId;
      }

      id = R.id.guideWxLogin;
      TextView guideWxLogin = rootView.findViewById(id);
      if (guideWxLogin == null) {
        break missingId;
      }

      // All six views exist at this point; casting rootView to FrameLayout fails with
      // ClassCastException for any other root type.
      return new PageGuideBinding((FrameLayout) rootView, guideAgreeImg, guideAgreePreText,
          guideAgreeText, guideIndicator, guideViewPager, guideWxLogin);
    }
    // Only reached by a break, so id holds the last id that was looked up and not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the decoded prefix with the missing id's resource name appended.
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==") .concat(missingId));
  }
}
