/*
 * Wraps the page_game_list layout and exposes a guide FrameLayout, a RecyclerView, a title image,
 * an AndroidX SwipeRefreshLayout and a nested binding for an included error layout. inflate builds
 * the tree and hands the root to bind. bind resolves each id in turn and stops at the first
 * missing one with a NullPointerException that names it. The error view is wrapped by
 * YgSdkCommonErrorLayoutBinding.bind before construction, so the pageError field holds that
 * binding rather than a View.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class PageGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final RecyclerView gameRecyclerView;

  @NonNull
  public final AppCompatImageView gameTitleImg;

  /**
   * Typed as a binding, not a View; bind builds it from the view found under page_error.
   */
  @NonNull
  public final YgSdkCommonErrorLayoutBinding pageError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private PageGameListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flGuide,
      @NonNull RecyclerView gameRecyclerView, @NonNull AppCompatImageView gameTitleImg,
      @NonNull YgSdkCommonErrorLayoutBinding pageError,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.flGuide = flGuide;
    this.gameRecyclerView = gameRecyclerView;
    this.gameTitleImg = gameTitleImg;
    this.pageError = pageError;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so that bind receives this layout's root instead of the parent.
    View root = inflater.inflate(R.layout.page_game_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGameListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.flGuide;
      FrameLayout flGuide = rootView.findViewById(id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.game_recycler_view;
      RecyclerView gameRecyclerView = rootView.findViewById(id);
      if (gameRecyclerView == null) {
        break missingId;
      }

      id = R.id.game_title_img;
      AppCompatImageView gameTitleImg = rootView.findViewById(id);
      if (gameTitleImg == null) {
        break missingId;
      }

      id = R.id.page_error;
      // Fetched as a plain View because only the binding built from it next is stored.
      View pageError = rootView.findViewById(id);
      if (pageError == null) {
        break missingId;
      }
      // Runs before swipe_refresh_layout is looked up, so if the nested bind throws, that lookup
      // never happens.
      YgSdkCommonErrorLayoutBinding binding_pageError = YgSdkCommonErrorLayoutBinding.bind(pageError);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PageGameListBinding((ConstraintLayout) rootView, flGuide, gameRecyclerView,
          gameTitleImg, binding_pageError, swipeRefreshLayout);
    }
    // id holds the first id, in lookup order, whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
