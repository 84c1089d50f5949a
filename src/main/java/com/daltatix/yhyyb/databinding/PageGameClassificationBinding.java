/*
 * Wraps the inflated page_game_classification layout and exposes nine of its child views as final
 * fields, so callers can use them without their own lookups. Callers either call inflate, which
 * builds the view tree and passes it to bind, or call bind directly on a tree they already hold.
 * bind resolves each id in a fixed order and constructs the object only when every view is found.
 * Otherwise it throws a NullPointerException that names the first missing id. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.views.MinAbleTabLayout;
import com.daltatix.yhyyb.views.StatusLayout;

import unnamed.StringDecoder;

public final class PageGameClassificationBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given root to ConstraintLayout, so a layout
   * with any other root type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgSearch;

  @NonNull
  public final ConstraintLayout clContentView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final MinAbleTabLayout tbClassification;

  @NonNull
  public final View v1;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager2 vp2Classification;

  /**
   * Private, so instances come only from bind, which passes views it has already checked are
   * non-null; each field is set once here and is final.
   */
  private PageGameClassificationBinding(@NonNull ConstraintLayout rootView, @NonNull View bgSearch,
      @NonNull ConstraintLayout clContentView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull StatusLayout statusLayout,
      @NonNull MinAbleTabLayout tbClassification, @NonNull View v1, @NonNull View vLine,
      @NonNull ViewPager2 vp2Classification) {
    this.rootView = rootView;
    this.bgSearch = bgSearch;
    this.clContentView = clContentView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.statusLayout = statusLayout;
    this.tbClassification = tbClassification;
    this.v1 = v1;
    this.vLine = vLine;
    this.vp2Classification = vp2Classification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGameClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params are generated for the root from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGameClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params that suit it; attaching
    // is done by hand below, because inflating with attach set to true would return the parent
    // instead of this layout's root.
    View root = inflater.inflate(R.layout.page_game_classification, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGameClassificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bgSearch;
      // findViewById searches rootView and its descendants and returns null when no view carries
      // the id.
      View bgSearch = rootView.findViewById(id);
      if (bgSearch == null) {
        break missingId;
      }

      id = R.id.clContentView;
      ConstraintLayout clContentView = rootView.findViewById(id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tbClassification;
      MinAbleTabLayout tbClassification = rootView.findViewById(id);
      if (tbClassification == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp2Classification;
      ViewPager2 vp2Classification = rootView.findViewById(id);
      if (vp2Classification == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new PageGameClassificationBinding((ConstraintLayout) rootView, bgSearch,
          clContentView, ivBack, ivSearch, statusLayout, tbClassification, v1, vLine,
          vp2Classification);
    }
    // id still holds the id whose lookup returned null; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The decoded text is prefixed to that resource name to form the exception message.
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
