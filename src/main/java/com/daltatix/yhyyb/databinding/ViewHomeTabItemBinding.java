/*
 * Binds a tab item layout: a RelativeLayout root holding an image and a text view, both looked up
 * by id. The root is also exposed as clTabImg, so clTabImg and getRoot return the same view.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class ViewHomeTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clTabImg;

  @NonNull
  public final AppCompatImageView tabImg;

  @NonNull
  public final AppCompatTextView tabText;

  private ViewHomeTabItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clTabImg, @NonNull AppCompatImageView tabImg,
      @NonNull AppCompatTextView tabText) {
    this.rootView = rootView;
    this.clTabImg = clTabImg;
    this.tabImg = tabImg;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other bind methods here, the root cast runs before any lookup. A root of another
   * type throws ClassCastException even when tab_img or tab_text is also missing.
   */
  @NonNull
  public static ViewHomeTabItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    RelativeLayout clTabImg = (RelativeLayout) rootView;

    int id;
    missingId: {
      // tab_img is checked before tab_text, so if both are missing the exception names tab_img.
      id = R.id.tab_img;
      AppCompatImageView tabImg = rootView.findViewById(id);
      if (tabImg == null) {
        break missingId;
      }

      id = R.id.tab_text;
      AppCompatTextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      return new ViewHomeTabItemBinding((RelativeLayout) rootView, clTabImg, tabImg, tabText);
    }
    // id still holds whichever of the two lookups failed, and its resource name is appended to the
    // shared decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==") .concat(missingId));
  }
}
