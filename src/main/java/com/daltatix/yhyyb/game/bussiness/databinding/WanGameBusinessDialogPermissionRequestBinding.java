/*
 * Binds the single TextView of the wan_game_business_dialog_permission_request layout, whose root
 * is a FrameLayout. inflate inflates the layout detached, optionally adds it to a parent, and
 * passes the root to bind, which checks the one child before constructing the binding.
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

import unnamed.StringDecoder;

public final class WanGameBusinessDialogPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final TextView tvPermissionToast;

  private WanGameBusinessDialogPermissionRequestBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvPermissionToast) {
    this.rootView = rootView;
    this.tvPermissionToast = tvPermissionToast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessDialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessDialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.wan_game_business_dialog_permission_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessDialogPermissionRequestBinding bind(@NonNull View view) {
    // The resource id uses an underscore name while the field is camelCase; only the id has to
    // match the layout.
    int id = R.id.tv_permission_toast;
    TextView tvPermissionToast = (TextView) view.findViewById(id);
    // With a single child, no labeled block is needed; a miss throws straight away, with the
    // resource name appended to the prefix from StringDecoder.decode.
    if (tvPermissionToast == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(resourceName));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new WanGameBusinessDialogPermissionRequestBinding((FrameLayout) view, tvPermissionToast);
  }
}
