/*
 * Wraps a small tips layout made of a sector progress bar and a text view. inflate delegates to
 * bind, which returns a binding only when both views are found and otherwise throws with the
 * missing view's resource name.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.SimpleSectorProgressBar;
import unnamed.StringDecoder;

/**
 * The root is kept as a plain View, so any layout root type is accepted without a cast.
 */
public final class WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleSectorProgressBar pbTimes;

  @NonNull
  public final TextView tvTips;

  private WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding(@NonNull View rootView, @NonNull SimpleSectorProgressBar pbTimes, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.pbTimes = pbTimes;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.wan_game_business_layout_enhanced_redpacket_free_ad_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // pbTimes is checked before tvTips, so if both are missing the error names pbTimes.
      id = R.id.pbTimes;
      SimpleSectorProgressBar pbTimes = (SimpleSectorProgressBar) rootView.findViewById(id);
      if (pbTimes == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding(rootView, pbTimes, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix concatenated with the resource name from the line above.
    throw new NullPointerException(StringDecoder.decode("").concat(missingId));
  }
}
