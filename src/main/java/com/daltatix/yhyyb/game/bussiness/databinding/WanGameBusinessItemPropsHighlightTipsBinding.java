/*
 * Binds a layout with no id-bound children. Its inflated content is placed directly into a
 * caller-supplied parent, which then serves as the binding root.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

public final class WanGameBusinessItemPropsHighlightTipsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WanGameBusinessItemPropsHighlightTipsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessItemPropsHighlightTipsBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the two-argument inflate attaches the content to it. An
    // explicit check fails early with a decoded message.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode("XVNCVl1A"));
    }
    // With a non-null parent this call adds the inflated content to parent. bind is then given
    // parent, not a new view, so getRoot returns the caller's ViewGroup.
    inflater.inflate(R.layout.wan_game_business_item_props_highlight_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessItemPropsHighlightTipsBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null view is the only failure case here.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("X11fR2VdXUI="));
    }

    return new WanGameBusinessItemPropsHighlightTipsBinding(rootView);
  }
}
