/*
 * Binds a layout whose only looked-up view is an ImageView with the ivRedPacket id. inflate
 * inflates the layout into a required parent and then binds on that parent, which becomes the
 * root. bind returns the binding or throws with the resource name of the missing id.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

public final class WanGameBusinessLayoutGameRankTipsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRedPacket;

  /**
   * Reachable only from bind, so ivRedPacket is non-null in every instance.
   */
  private WanGameBusinessLayoutGameRankTipsBinding(@NonNull View rootView,
      @NonNull ImageView ivRedPacket) {
    this.rootView = rootView;
    this.ivRedPacket = ivRedPacket;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutGameRankTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the parent before use because the layout is inflated into it and it then serves as
    // the root.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode("XVNCVl1A"));
    }
    // Attaches the layout's children to parent, so the ImageView is searched for across the
    // parent's whole subtree.
    inflater.inflate(R.layout.wan_game_business_layout_game_rank_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessLayoutGameRankTipsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // One lookup only: if it returns null, execution jumps to the throw below with id set to
    // R.id.ivRedPacket.
    missingId: {
      id = R.id.ivRedPacket;
      ImageView ivRedPacket = rootView.findViewById(id);
      if (ivRedPacket == null) {
        break missingId;
      }

      return new WanGameBusinessLayoutGameRankTipsBinding(rootView, ivRedPacket);
    }
    // Converts that id into its resource name, which is appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
