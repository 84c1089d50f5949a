/*
 * Binds the offline-package item layout: a list view for its files plus five text views for
 * folder, identifier and last-index values and their titles. Either inflate overload builds the
 * layout and passes the root to bind. bind resolves each of the six children by id in declaration
 * order and builds the immutable binding only when all of them exist. The first missing id aborts
 * binding with a NullPointerException that names it.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

public final class WanGameBusinessItemGameOfflinePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only found and stored here; this class sets no adapter or layout manager on it, so the caller
   * must supply both.
   */
  @NonNull
  public final RecyclerView rvGameFileList;

  @NonNull
  public final TextView tvGameFolder;

  @NonNull
  public final TextView tvGameFolderTitle;

  @NonNull
  public final TextView tvGameIdName;

  @NonNull
  public final TextView tvLastIndex;

  @NonNull
  public final TextView tvLastIndexTitle;

  private WanGameBusinessItemGameOfflinePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGameFileList, @NonNull TextView tvGameFolder,
      @NonNull TextView tvGameFolderTitle, @NonNull TextView tvGameIdName,
      @NonNull TextView tvLastIndex, @NonNull TextView tvLastIndexTitle) {
    this.rootView = rootView;
    this.rvGameFileList = rvGameFileList;
    this.tvGameFolder = tvGameFolder;
    this.tvGameFolderTitle = tvGameFolderTitle;
    this.tvGameIdName = tvGameIdName;
    this.tvLastIndex = tvLastIndex;
    this.tvLastIndexTitle = tvLastIndexTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessItemGameOfflinePackageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessItemGameOfflinePackageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root itself. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.wan_game_business_item_game_offline_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessItemGameOfflinePackageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and id is reassigned before each one. After a break, id therefore
    // identifies exactly the first child that findViewById could not find; later children are
    // never searched.
    missingId: {
      id = R.id.rvGameFileList;
      RecyclerView rvGameFileList = rootView.findViewById(id);
      if (rvGameFileList == null) {
        break missingId;
      }

      id = R.id.tvGameFolder;
      TextView tvGameFolder = rootView.findViewById(id);
      if (tvGameFolder == null) {
        break missingId;
      }

      id = R.id.tvGameFolderTitle;
      TextView tvGameFolderTitle = rootView.findViewById(id);
      if (tvGameFolderTitle == null) {
        break missingId;
      }

      id = R.id.tvGameIdName;
      TextView tvGameIdName = rootView.findViewById(id);
      if (tvGameIdName == null) {
        break missingId;
      }

      id = R.id.tvLastIndex;
      TextView tvLastIndex = rootView.findViewById(id);
      if (tvLastIndex == null) {
        break missingId;
      }

      id = R.id.tvLastIndexTitle;
      TextView tvLastIndexTitle = rootView.findViewById(id);
      if (tvLastIndexTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new WanGameBusinessItemGameOfflinePackageBinding((ConstraintLayout) rootView,
          rvGameFileList, tvGameFolder, tvGameFolderTitle, tvGameIdName, tvLastIndex,
          tvLastIndexTitle);
    }
    // getResourceName turns the numeric id into its full resource name, which is joined to a
    // decoded message prefix. That lets the failure point at the missing view in the layout.
    String missingId = StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
