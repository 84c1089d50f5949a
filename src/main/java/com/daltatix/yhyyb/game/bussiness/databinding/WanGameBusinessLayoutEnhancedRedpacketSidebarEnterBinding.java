/*
 * Binds the views of one sidebar-entry layout: a Guideline, two image views and a plain View.
 * inflate requires a parent, inflates the layout directly into it and binds against that parent,
 * so getRoot returns the caller's own parent. bind checks each id in turn and throws, naming the
 * resource, as soon as one lookup returns null. No binding is ever built with missing fields.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

/**
 * Instances are immutable holders; the only way to obtain one is through bind, which guarantees
 * every field is non-null.
 */
public final class WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView ivDailyCashTips;

  @NonNull
  public final ImageView ivEnter;

  /**
   * Typed as plain View, so any view type carrying the redPoint id is accepted by bind.
   */
  @NonNull
  public final View redPoint;

  private WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding(@NonNull View rootView,
      @NonNull Guideline guideline1, @NonNull ImageView ivDailyCashTips,
      @NonNull ImageView ivEnter, @NonNull View redPoint) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.ivDailyCashTips = ivDailyCashTips;
    this.ivEnter = ivEnter;
    this.redPoint = redPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The null check comes first because both inflating into the parent and binding on it depend
    // on a real parent.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode("XVNCVl1A"));
    }
    // Because the children are added to parent, repeated calls on the same parent add duplicate
    // views under the same ids.
    inflater.inflate(R.layout.wan_game_business_layout_enhanced_redpacket_sidebar_enter, parent);
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding bind(
      @NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed; falling through to the return means all
    // four views were found.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.ivDailyCashTips;
      ImageView ivDailyCashTips = rootView.findViewById(id);
      if (ivDailyCashTips == null) {
        break missingId;
      }

      id = R.id.ivEnter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.redPoint;
      View redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      return new WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding(rootView, guideline1,
          ivDailyCashTips, ivEnter, redPoint);
    }
    // The id still holds the failed lookup's value, so the resource name reported is exactly the
    // view that was missing, such as redPoint if only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
