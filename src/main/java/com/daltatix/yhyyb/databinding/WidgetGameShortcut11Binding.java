/*
 * Binds a small shortcut widget layout: a FrameLayout root with a background image and a name
 * label, resolved by id in bind after inflate. The root is exposed both as root and through
 * getRoot.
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

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class WidgetGameShortcut11Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * This is the same view as rootView, and no child id is looked up for it.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvName;

  private WidgetGameShortcut11Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull FrameLayout root, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGameShortcut11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGameShortcut11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the FrameLayout root. Attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_game_shortcut_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGameShortcut11Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      // The cast runs after ivBg is found and before tvName is checked. So with a non-FrameLayout
      // root and a missing tvName, the ClassCastException comes first.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new WidgetGameShortcut11Binding((FrameLayout) rootView, ivBg, root, tvName);
    }
    // The name of the failing id, either ivBg or tvName, is appended to the shared decoded prefix
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==") .concat(missingId));
  }
}
