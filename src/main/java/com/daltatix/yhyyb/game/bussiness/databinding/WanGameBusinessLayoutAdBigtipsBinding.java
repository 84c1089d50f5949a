/*
 * Binds a tip layout that has one text view under a RelativeLayout root. The inflate overloads
 * build the layout and always delegate to bind. bind resolves the single child and throws, naming
 * its id, if it is absent.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

public final class WanGameBusinessLayoutAdBigtipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private WanGameBusinessLayoutAdBigtipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutAdBigtipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessLayoutAdBigtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.wan_game_business_layout_ad_bigtips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessLayoutAdBigtipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is tv_content, while the field is named tvContent. Renaming the id in the
      // layout requires changing this lookup.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new WanGameBusinessLayoutAdBigtipsBinding((RelativeLayout) rootView, tvContent);
    }
    // Only tv_content can be missing here, so the message always names that resource after the
    // decoded prefix.
    String missingId = StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
