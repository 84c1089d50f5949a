/*
 * Wraps the page_game_list_v2 layout and exposes nine child views. They include the widgets
 * GameAdFreeTimeTips, GradientView, EmbedGameV2AttachPopupView and StatusLayout, along with a
 * RecyclerView and a SmartRefreshLayout. inflate builds the tree and passes its root to bind,
 * which resolves the views one id at a time and builds the object only when none is missing. A
 * missing view stops the lookups at once and raises a NullPointerException that ends with that
 * view's resource name. Because bind casts the root, the layout's root must be a ConstraintLayout.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.game.bussiness.widget.GameAdFreeTimeTips;
import com.daltatix.yhyyb.home.EmbedGameV2AttachPopupView;
import com.daltatix.yhyyb.home.game_list_v2.GradientView;
import com.daltatix.yhyyb.views.StatusLayout;

import unnamed.StringDecoder;

public final class PageGameListV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GameAdFreeTimeTips adFreeTimeTips;

  /**
   * Looked up as a plain View, while bgGradientView2 is typed as GradientView; a view of the wrong
   * class under that id throws ClassCastException in bind.
   */
  @NonNull
  public final View bgGradientView;

  @NonNull
  public final GradientView bgGradientView2;

  @NonNull
  public final EmbedGameV2AttachPopupView embedGameV2AttachPopupView;

  @NonNull
  public final RecyclerView gameRecyclerView;

  @NonNull
  public final AppCompatImageView gameTitleImg;

  @NonNull
  public final AppCompatImageView gameTitleImg2;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  /**
   * Private: instances come only from bind, which passes views that are all non-null.
   */
  private PageGameListV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull GameAdFreeTimeTips adFreeTimeTips, @NonNull View bgGradientView,
      @NonNull GradientView bgGradientView2,
      @NonNull EmbedGameV2AttachPopupView embedGameV2AttachPopupView,
      @NonNull RecyclerView gameRecyclerView, @NonNull AppCompatImageView gameTitleImg,
      @NonNull AppCompatImageView gameTitleImg2, @NonNull StatusLayout statusLayout,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.adFreeTimeTips = adFreeTimeTips;
    this.bgGradientView = bgGradientView;
    this.bgGradientView2 = bgGradientView2;
    this.embedGameV2AttachPopupView = embedGameV2AttachPopupView;
    this.gameRecyclerView = gameRecyclerView;
    this.gameTitleImg = gameTitleImg;
    this.gameTitleImg2 = gameTitleImg2;
    this.statusLayout = statusLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGameListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGameListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below so that the value returned, and handed to bind, is this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.page_game_list_v2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGameListV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Ids are checked in field order, so when several views are missing the exception names the
      // earliest one in this sequence.
      id = R.id.adFreeTimeTips;
      GameAdFreeTimeTips adFreeTimeTips = rootView.findViewById(id);
      if (adFreeTimeTips == null) {
        break missingId;
      }

      id = R.id.bgGradientView;
      View bgGradientView = rootView.findViewById(id);
      if (bgGradientView == null) {
        break missingId;
      }

      id = R.id.bgGradientView2;
      GradientView bgGradientView2 = rootView.findViewById(id);
      if (bgGradientView2 == null) {
        break missingId;
      }

      id = R.id.embedGameV2AttachPopupView;
      EmbedGameV2AttachPopupView embedGameV2AttachPopupView = rootView.findViewById(id);
      if (embedGameV2AttachPopupView == null) {
        break missingId;
      }

      // From here several resource ids use snake_case while the fields use camelCase;
      // game_recycler_view is stored as gameRecyclerView.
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

      // game_title_img_2 is stored as gameTitleImg2.
      id = R.id.game_title_img_2;
      AppCompatImageView gameTitleImg2 = rootView.findViewById(id);
      if (gameTitleImg2 == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      StatusLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // The view under swipe_refresh_layout is typed as a SmartRefreshLayout, not the AndroidX
      // SwipeRefreshLayout, so the layout must declare that class under this id.
      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast needs a ConstraintLayout.
      return new PageGameListV2Binding((ConstraintLayout) rootView, adFreeTimeTips, bgGradientView,
          bgGradientView2, embedGameV2AttachPopupView, gameRecyclerView, gameTitleImg, gameTitleImg2,
          statusLayout, swipeRefreshLayout);
    }
    // id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
