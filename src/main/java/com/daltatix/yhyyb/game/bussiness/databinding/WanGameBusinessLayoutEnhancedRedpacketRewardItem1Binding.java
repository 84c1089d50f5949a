/*
 * Binds a reward item layout whose inflate adds the views straight into the supplied parent
 * instead of creating a separate root. Because of that, bind is handed the parent itself, and the
 * parent becomes the binding's root. bind then finds six views by id and throws with the first
 * missing id's name if any is absent.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import unnamed.StringDecoder;

public final class WanGameBusinessLayoutEnhancedRedpacketRewardItem1Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHighestTag;

  @NonNull
  public final ImageView ivReward;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTag;

  private WanGameBusinessLayoutEnhancedRedpacketRewardItem1Binding(@NonNull View rootView, @NonNull ImageView ivBg, @NonNull ImageView ivHighestTag, @NonNull ImageView ivReward, @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivHighestTag = ivHighestTag;
    this.ivReward = ivReward;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required, not optional: the two-argument inflate attaches the inflated views to it,
   * and the returned binding's root is that parent.
   */
  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketRewardItem1Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The return value of inflate is ignored; with a non-null root this call attaches the content
    // to parent, so the views are found by searching parent.
    inflater.inflate(R.layout.wan_game_business_layout_enhanced_redpacket_reward_item_1, parent);
    return bind(parent);
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketRewardItem1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id order sets which view is reported: if ivBg and tvTag are both missing, only ivBg is
      // named.
      id = R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHighestTag;
      ImageView ivHighestTag = (ImageView) rootView.findViewById(id);
      if (ivHighestTag == null) {
        break missingId;
      }

      id = R.id.ivReward;
      ImageView ivReward = (ImageView) rootView.findViewById(id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = (TextView) rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      return new WanGameBusinessLayoutEnhancedRedpacketRewardItem1Binding(rootView, ivBg, ivHighestTag, ivReward, tvName1, tvName2, tvTag);
    }
    // The missing id is turned into its resource name and appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
