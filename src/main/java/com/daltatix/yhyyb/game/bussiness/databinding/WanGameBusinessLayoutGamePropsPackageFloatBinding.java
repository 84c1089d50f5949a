/*
 * Binds one GamePropsPackageView found by id inside a caller-supplied parent. inflate refuses a
 * null parent, inflates the layout's children into it and then binds on that parent, so getRoot
 * returns the parent. bind throws, with the missing id's resource name, if the view cannot be
 * found.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.props.GamePropsPackageView;

import unnamed.StringDecoder;

public final class WanGameBusinessLayoutGamePropsPackageFloatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the custom view type directly, so callers reach its own methods without casting.
   */
  @NonNull
  public final GamePropsPackageView dragView;

  private WanGameBusinessLayoutGamePropsPackageFloatBinding(@NonNull View rootView,
      @NonNull GamePropsPackageView dragView) {
    this.rootView = rootView;
    this.dragView = dragView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutGamePropsPackageFloatBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is refused first because both the inflation target and the binding root depend
    // on it.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode("XVNCVl1A"));
    }
    // Each call adds another copy of the layout's children to parent; calling it twice on the same
    // parent leaves duplicates with the same id.
    inflater.inflate(R.layout.wan_game_business_layout_game_props_package_float, parent);
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessLayoutGamePropsPackageFloatBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // With a single lookup, any exit from this block by break means dragView is absent.
    missingId: {
      id = R.id.dragView;
      GamePropsPackageView dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      return new WanGameBusinessLayoutGamePropsPackageFloatBinding(rootView, dragView);
    }
    // Builds the exception text from the decoded prefix and the resource name of dragView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
