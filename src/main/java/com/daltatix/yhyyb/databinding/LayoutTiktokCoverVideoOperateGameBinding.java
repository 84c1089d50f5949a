/*
 * Binds the game bar of a short-video cover, a ConstraintLayout that another layout already
 * contains, so only bind is offered and there is no inflate. bind looks up the icon, red-packet
 * image, name, red-packet text and subtitle in that order. It builds the binding only once all
 * five exist, and keeps the root cast to ConstraintLayout so getRoot returns that type.
 */
package com.daltatix.yhyyb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

/**
 * Binding for the game bar of a short video (clGame in layout_tiktok_cover_video), bound onto that
 * view.
 */
public final class LayoutTiktokCoverVideoOperateGameBinding implements ViewBinding {
  /**
   * The view handed to bind; all five child views are found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameRedPacket;

  @NonNull
  public final TextView tvGameSubTitle;

  private LayoutTiktokCoverVideoOperateGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGameIcon, @NonNull ImageView ivRedPacket, @NonNull TextView tvGameName,
      @NonNull TextView tvGameRedPacket, @NonNull TextView tvGameSubTitle) {
    this.rootView = rootView;
    this.ivGameIcon = ivGameIcon;
    this.ivRedPacket = ivRedPacket;
    this.tvGameName = tvGameName;
    this.tvGameRedPacket = tvGameRedPacket;
    this.tvGameSubTitle = tvGameSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTiktokCoverVideoOperateGameBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves it naming the first missing view. For
    // example, with tvGameName absent the two later lookups are skipped and id is R.id.tvGameName.
    int id;
    missingId: {
      id = R.id.ivGameIcon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }
      id = R.id.ivRedPacket;
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }
      id = R.id.tvGameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }
      id = R.id.tvGameRedPacket;
      TextView tvGameRedPacket = rootView.findViewById(id);
      if (tvGameRedPacket == null) {
        break missingId;
      }
      id = R.id.tvGameSubTitle;
      TextView tvGameSubTitle = rootView.findViewById(id);
      if (tvGameSubTitle == null) {
        break missingId;
      }
      // The cast runs only after every lookup succeeds. A missing child is therefore reported by
      // its id first, while a root of another type fails here with ClassCastException.
      return new LayoutTiktokCoverVideoOperateGameBinding((ConstraintLayout) rootView, ivGameIcon,
          ivRedPacket, tvGameName, tvGameRedPacket, tvGameSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the literal prefix plus the resource name, e.g. one ending in :id/tvGameName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
