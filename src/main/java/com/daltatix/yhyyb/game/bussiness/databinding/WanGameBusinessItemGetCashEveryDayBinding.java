/*
 * Binds the daily cash item layout, whose LinearLayout root holds an image and a title and
 * subtitle, both of the custom ExcludeFontPaddingTextView type. inflate creates the views and
 * always delegates to bind. bind resolves the three children in a fixed order and throws, naming
 * the first missing id, if any is absent.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.ExcludeFontPaddingTextView;

import unnamed.StringDecoder;

public final class WanGameBusinessItemGetCashEveryDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedBag;

  /**
   * Declared as the custom type, so the generic findViewById result is cast on assignment. A view
   * with this id but a different class throws ClassCastException in bind.
   */
  @NonNull
  public final ExcludeFontPaddingTextView tvSubTitle;

  @NonNull
  public final ExcludeFontPaddingTextView tvTitle;

  private WanGameBusinessItemGetCashEveryDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRedBag, @NonNull ExcludeFontPaddingTextView tvSubTitle,
      @NonNull ExcludeFontPaddingTextView tvTitle) {
    this.rootView = rootView;
    this.ivRedBag = ivRedBag;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessItemGetCashEveryDayBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessItemGetCashEveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the root as the returned view. Adding it is
    // left to the flag, and the flag needs a non-null parent.
    View root = inflater.inflate(R.layout.wan_game_business_item_get_cash_every_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessItemGetCashEveryDayBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the block with id set to the child just tried. Example: a
    // missing tvTitle leaves id equal to R.id.tvTitle.
    missingId: {
      id = R.id.ivRedBag;
      ImageView ivRedBag = rootView.findViewById(id);
      if (ivRedBag == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      ExcludeFontPaddingTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ExcludeFontPaddingTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new WanGameBusinessItemGetCashEveryDayBinding((LinearLayout) rootView, ivRedBag,
          tvSubTitle, tvTitle);
    }
    // Builds the error text from a decoded prefix plus the resource name of the missing id.
    String missingId = StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
