/*
 * Wraps the page_game_classification_list layout and exposes its RecyclerView and
 * SmartRefreshLayout as final fields. inflate creates the tree and passes its root to bind. bind
 * looks up rvGameList and then srlGameList and builds the object only when both exist. Otherwise
 * it throws a NullPointerException that carries the missing view's resource name.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class PageGameClassificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final SmartRefreshLayout srlGameList;

  private PageGameClassificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGameList, @NonNull SmartRefreshLayout srlGameList) {
    this.rootView = rootView;
    this.rvGameList = rvGameList;
    this.srlGameList = srlGameList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGameClassificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGameClassificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so bind always receives the inflated
    // root and not the parent.
    View root = inflater.inflate(R.layout.page_game_classification_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGameClassificationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rvGameList;
      // Lookups run in this order, so if both views were missing only rvGameList would be
      // reported, because the first null breaks out.
      RecyclerView rvGameList = rootView.findViewById(id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.srlGameList;
      SmartRefreshLayout srlGameList = rootView.findViewById(id);
      if (srlGameList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PageGameClassificationListBinding((ConstraintLayout) rootView, rvGameList,
          srlGameList);
    }
    // At this point id holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
