/*
 * Binds a layout that holds one DragViewLayout found by id. inflate inflates the layout into a
 * required parent and binds on that parent, which then serves as the root. bind either returns a
 * binding holding the found view or throws with the missing id's resource name.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.DragViewLayout;

import unnamed.StringDecoder;

public final class WanGameBusinessLayoutFloatBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DragViewLayout dragView;

  /**
   * Private, so the dragView field is only ever set by bind after a successful lookup.
   */
  private WanGameBusinessLayoutFloatBinding(@NonNull View rootView,
      @NonNull DragViewLayout dragView) {
    this.rootView = rootView;
    this.dragView = dragView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutFloatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a decoded message before any inflation happens.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode("XVNCVl1A"));
    }
    // The layout's children join parent directly, so dragView is looked up anywhere in the
    // parent's subtree.
    inflater.inflate(R.layout.wan_game_business_layout_float, parent);
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessLayoutFloatBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // With a single lookup, reaching the code after this block always means dragView was not
    // found.
    missingId: {
      id = R.id.dragView;
      DragViewLayout dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      return new WanGameBusinessLayoutFloatBinding(rootView, dragView);
    }
    // Reports the full resource name of dragView when it is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
