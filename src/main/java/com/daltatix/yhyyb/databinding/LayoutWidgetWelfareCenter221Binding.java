/*
 * Binds a FrameLayout root holding the coin-count TextView; bind is the only entry point and needs
 * a view that is already inflated.
 */
package com.daltatix.yhyyb.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

/** Binding for layout_widget_welfare_center_22_1: the coin count a welfare widget draws into a bitmap. */
public final class LayoutWidgetWelfareCenter221Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCoinNum;

  private LayoutWidgetWelfareCenter221Binding(@NonNull FrameLayout rootView, @NonNull TextView tvCoinNum) {
    this.rootView = rootView;
    this.tvCoinNum = tvCoinNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetWelfareCenter221Binding bind(@NonNull View rootView) {
    // The lookup comes before the cast, so a missing tvCoinNum throws NullPointerException naming
    // it even when the root is not a FrameLayout.
    TextView tvCoinNum = rootView.findViewById(R.id.tvCoinNum);
    if (tvCoinNum == null) {
      throw new NullPointerException(rootView.getResources().getResourceName(R.id.tvCoinNum));
    }
    // The root is cast only here; any other root type throws ClassCastException.
    return new LayoutWidgetWelfareCenter221Binding((FrameLayout) rootView, tvCoinNum);
  }
}
