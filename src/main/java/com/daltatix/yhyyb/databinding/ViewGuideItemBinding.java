/*
 * Binds a one-image item layout with a ConstraintLayout root, resolving its single
 * AppCompatImageView by id. Inflation goes through inflate into bind, and bind throws, naming the
 * id, if the image is absent.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class ViewGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView guideItemImage0;

  private ViewGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView guideItemImage0) {
    this.rootView = rootView;
    this.guideItemImage0 = guideItemImage0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the item root. With a parent given, the item still
    // takes its layout parameters from it.
    View root = inflater.inflate(R.layout.view_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // With only one lookup, the exception below can only ever name guide_item_image0.
    missingId: {
      id = R.id.guide_item_image0;
      AppCompatImageView guideItemImage0 = rootView.findViewById(id);
      if (guideItemImage0 == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only once the image is found.
      return new ViewGuideItemBinding((ConstraintLayout) rootView, guideItemImage0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==") .concat(missingId));
  }
}
