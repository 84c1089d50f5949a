/*
 * Wraps a layout whose root is itself the only view, a TextView, so binding is just a cast with no
 * id lookups.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.daltatix.yhyyb.R;

/** Binds a line of the reward dialog's list (item_rewrad_text): the root is the text itself. */
public final class ItemRewradTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemRewardText;

  private ItemRewradTextBinding(@NonNull TextView rootView, @NonNull TextView itemRewardText) {
    this.rootView = rootView;
    this.itemRewardText = itemRewardText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewradTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false leaves attaching to the step below, so parent only supplies layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rewrad_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewradTextBinding bind(@NonNull View rootView) {
    // The cast is the only check. A root that is not a TextView throws ClassCastException, and
    // there is no missing-id path because no child is looked up.
    TextView itemRewardText = (TextView) rootView;
    // Both fields refer to the same TextView, so getRoot() and itemRewardText can be used
    // interchangeably.
    return new ItemRewradTextBinding(itemRewardText, itemRewardText);
  }
}
