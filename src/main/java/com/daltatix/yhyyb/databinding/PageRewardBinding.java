/*
 * Gives typed access to the views of the reward page layout, so callers skip repeated lookups.
 * inflate builds the view tree and passes it to bind, which finds each required child by id and
 * creates the instance. The root must be a FrameLayout, because bind casts it to one. Every field
 * is set once in the private constructor, so one instance always matches exactly one inflated
 * tree.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;

/** Binds the reward dialog's layout (page_reward). */
public final class PageRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView rewardAmountText;

  @NonNull
  public final FrameLayout rewardBtnLayout;

  @NonNull
  public final TextView rewardBtnText;

  @NonNull
  public final ImageView rewardCloseImg;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final RecyclerView rewardRecyclerView;

  @NonNull
  public final View rewardRecyclerViewMask;

  private PageRewardBinding(@NonNull FrameLayout rootView, @NonNull TextView rewardAmountText, @NonNull FrameLayout rewardBtnLayout, @NonNull TextView rewardBtnText, @NonNull ImageView rewardCloseImg, @NonNull LinearLayout rewardLayout, @NonNull RecyclerView rewardRecyclerView, @NonNull View rewardRecyclerViewMask) {
    this.rootView = rootView;
    this.rewardAmountText = rewardAmountText;
    this.rewardBtnLayout = rewardBtnLayout;
    this.rewardBtnText = rewardBtnText;
    this.rewardCloseImg = rewardCloseImg;
    this.rewardLayout = rewardLayout;
    this.rewardRecyclerView = rewardRecyclerView;
    this.rewardRecyclerViewMask = rewardRecyclerViewMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and attaches below only when asked, so parent still
    // supplies the layout params; a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.page_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageRewardBinding bind(@NonNull View rootView) {
    // Always holds the id of the last lookup, so after a break it names the view that was absent.
    int id;
    // Each lookup leaves this labelled block at its first null, and only when all seven views
    // exist does the block return; the code after it therefore runs only for a missing view.
    missingId: {
      id = R.id.rewardAmountText;
      TextView rewardAmountText = rootView.findViewById(id);
      if (rewardAmountText == null) {
        break missingId;
      }

      id = R.id.rewardBtnLayout;
      FrameLayout rewardBtnLayout = rootView.findViewById(id);
      if (rewardBtnLayout == null) {
        break missingId;
      }

      id = R.id.rewardBtnText;
      TextView rewardBtnText = rootView.findViewById(id);
      if (rewardBtnText == null) {
        break missingId;
      }

      id = R.id.rewardCloseImg;
      ImageView rewardCloseImg = rootView.findViewById(id);
      if (rewardCloseImg == null) {
        break missingId;
      }

      id = R.id.rewardLayout;
      LinearLayout rewardLayout = rootView.findViewById(id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.rewardRecyclerView;
      RecyclerView rewardRecyclerView = rootView.findViewById(id);
      if (rewardRecyclerView == null) {
        break missingId;
      }

      id = R.id.rewardRecyclerViewMask;
      View rewardRecyclerViewMask = rootView.findViewById(id);
      if (rewardRecyclerViewMask == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the bound tree is not a FrameLayout.
      return new PageRewardBinding((FrameLayout) rootView, rewardAmountText, rewardBtnLayout, rewardBtnText, rewardCloseImg, rewardLayout, rewardRecyclerView, rewardRecyclerViewMask);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a tree lacking
    // only rewardBtnText ends the message with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
