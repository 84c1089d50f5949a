/*
 * Holds ready references to the three text views of the offline-file item layout, found once so
 * callers never search the tree again. Both inflate overloads build the layout and hand its root
 * to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent. Instances are immutable and are made only by bind through the private constructor.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

public final class WanGameBusinessItemGameOfflineFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFileChildCount;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFlieName;

  private WanGameBusinessItemGameOfflineFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFileChildCount, @NonNull TextView tvFileSize,
      @NonNull TextView tvFlieName) {
    this.rootView = rootView;
    this.tvFileChildCount = tvFileChildCount;
    this.tvFileSize = tvFileSize;
    this.tvFlieName = tvFlieName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessItemGameOfflineFileBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessItemGameOfflineFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and then added by hand, so the returned root
    // is the item view and not the parent. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.wan_game_business_item_game_offline_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessItemGameOfflineFileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing id. For example, if tvFileSize is absent, id equals R.id.tvFileSize when
    // the message is built.
    missingId: {
      id = R.id.tvFileChildCount;
      TextView tvFileChildCount = rootView.findViewById(id);
      if (tvFileChildCount == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvFlieName;
      TextView tvFlieName = rootView.findViewById(id);
      if (tvFlieName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other view type throws
      // ClassCastException.
      return new WanGameBusinessItemGameOfflineFileBinding((ConstraintLayout) rootView,
          tvFileChildCount, tvFileSize, tvFlieName);
    }
    // Appends the full resource name of the missing id to a decoded prefix, so the exception names
    // the view the layout lacks.
    String missingId = StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
