/*
 * Binds the views of one reward-item layout to typed fields. inflate adds the layout's children
 * straight into a required parent and then passes that parent to bind, so the parent itself
 * becomes the root. bind looks up four views by id in a fixed order. It either builds the binding
 * or throws an exception that names the first view it could not find.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.StrokeTextView;

import unnamed.StringDecoder;

/**
 * All fields are final and are set once by the private constructor, so callers get instances only
 * through inflate or bind.
 */
public final class WanGameBusinessLayoutEnhancedRedpacketRewardItem2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final StrokeTextView tvName1;

  @NonNull
  public final StrokeTextView tvName2;

  private WanGameBusinessLayoutEnhancedRedpacketRewardItem2Binding(@NonNull View rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivReward, @NonNull StrokeTextView tvName1,
      @NonNull StrokeTextView tvName2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivReward = ivReward;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketRewardItem2Binding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because the layout has nowhere else to go and
    // the parent is later used as the root view.
    if (parent == null) {
      throw new NullPointerException(StringDecoder.decode("XVNCVl1A"));
    }
    // The two-argument inflate attaches the inflated children to parent, so the lookups in bind
    // search the parent's whole subtree, not just this layout.
    inflater.inflate(R.layout.wan_game_business_layout_enhanced_redpacket_reward_item_2, parent);
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketRewardItem2Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first null. For example, if ivBg and ivReward exist but
    // tvName1 does not, id is left as R.id.tvName1 and tvName2 is never looked up.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tvName1;
      StrokeTextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      StrokeTextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      return new WanGameBusinessLayoutEnhancedRedpacketRewardItem2Binding(rootView, ivBg, ivReward,
          tvName1, tvName2);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to the
    // decoded prefix so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
