/*
 * Wraps the page_game_classification_outside_jump layout and exposes eight child views: a header
 * container, two images, a RecyclerView and four TextViews. inflate creates the view tree and
 * hands it to bind; bind can also be called on a tree built elsewhere. bind finds each view by id
 * in declaration order and constructs the object only when all eight are present, so a built
 * instance never holds a null field. A missing view raises a NullPointerException whose message
 * ends with that view's resource name.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class PageGameClassificationOutsideJumpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * headerView is a ConstraintLayout found below the root; it is a separate object from the
   * ConstraintLayout kept in rootView.
   */
  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Private: only bind creates instances, after every view has been checked.
   */
  private PageGameClassificationOutsideJumpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerView, @NonNull ImageView ivBg, @NonNull ImageView ivTips,
      @NonNull RecyclerView rvGameList, @NonNull TextView tvMoney, @NonNull TextView tvMoney2,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdraw) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivBg = ivBg;
    this.ivTips = ivTips;
    this.rvGameList = rvGameList;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageGameClassificationOutsideJumpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageGameClassificationOutsideJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards means bind gets this layout's
    // root, not the parent.
    View root = inflater.inflate(R.layout.page_game_classification_outside_jump, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageGameClassificationOutsideJumpBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so on a null result the break leaves id pointing
      // at the view that is missing.
      id = R.id.headerView;
      ConstraintLayout headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTips;
      ImageView ivTips = rootView.findViewById(id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = rootView.findViewById(id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      // findViewById is generic, so a view of another class under this id would throw
      // ClassCastException on assignment rather than break out.
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney2;
      TextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PageGameClassificationOutsideJumpBinding((ConstraintLayout) rootView, headerView,
          ivBg, ivTips, rvGameList, tvMoney, tvMoney2, tvTitle, tvWithdraw);
    }
    // id names the first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
