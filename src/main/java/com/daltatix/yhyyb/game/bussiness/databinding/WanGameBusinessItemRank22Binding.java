/*
 * Binds a ranking row like the other rank row, plus a background image vBg, under a
 * ConstraintLayout root. Both inflate overloads pass the new root to bind. bind resolves the six
 * children in declaration order, ending with vBg. It returns the immutable binding only when all
 * six are present, and otherwise throws naming the first missing id.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

public final class WanGameBusinessItemRank22Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View v1;

  /**
   * Declared as ImageView, so a view with this id of another class throws ClassCastException
   * during bind.
   */
  @NonNull
  public final ImageView vBg;

  private WanGameBusinessItemRank22Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull View v1, @NonNull ImageView vBg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.v1 = v1;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessItemRank22Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessItemRank22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root. A true flag with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.wan_game_business_item_rank_2_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessItemRank22Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the missing child.
    // Example: if only vBg is absent, the first five lookups succeed and id equals R.id.vBg.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.vBg;
      ImageView vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout.
      return new WanGameBusinessItemRank22Binding((ConstraintLayout) rootView, ivIcon, tvLevel,
          tvName, tvNum, v1, vBg);
    }
    // The error message is a decoded prefix followed by the missing id's resource name.
    String missingId = StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
