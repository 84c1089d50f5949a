/*
 * Binds a FrameLayout-rooted panel holding a LinearLayout container and two plain Views. Callers
 * can inflate it standalone, or against a parent and then optionally attach it. Every path ends in
 * bind, which resolves the three ids in order. If any is missing, bind throws naming that
 * resource, and no partially filled binding is ever produced.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

public final class WanGameBusinessLayoutGetCashEveryDayPanelBinding implements ViewBinding {
  /**
   * The root is kept as the FrameLayout that the layout's top-level view is cast to in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llChangeContainer;

  /**
   * vProgress and vProgressBg are plain Views, so bind accepts any view type carrying those ids.
   */
  @NonNull
  public final View vProgress;

  @NonNull
  public final View vProgressBg;

  private WanGameBusinessLayoutGetCashEveryDayPanelBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llChangeContainer, @NonNull View vProgress,
      @NonNull View vProgressBg) {
    this.rootView = rootView;
    this.llChangeContainer = llChangeContainer;
    this.vProgress = vProgress;
    this.vProgressBg = vProgressBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WanGameBusinessLayoutGetCashEveryDayPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WanGameBusinessLayoutGetCashEveryDayPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root parent-appropriate layout
    // params while leaving the attaching to the check below.
    View root = inflater.inflate(R.layout.wan_game_business_layout_get_cash_every_day_panel, parent, false);
    // Attaching by hand means a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WanGameBusinessLayoutGetCashEveryDayPanelBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if llChangeContainer and vProgress are found but vProgressBg is not, id ends as
    // R.id.vProgressBg and the message names that resource.
    missingId: {
      id = R.id.llChangeContainer;
      LinearLayout llChangeContainer = rootView.findViewById(id);
      if (llChangeContainer == null) {
        break missingId;
      }

      id = R.id.vProgress;
      View vProgress = rootView.findViewById(id);
      if (vProgress == null) {
        break missingId;
      }

      id = R.id.vProgressBg;
      View vProgressBg = rootView.findViewById(id);
      if (vProgressBg == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout; it runs only after all
      // three lookups succeed.
      return new WanGameBusinessLayoutGetCashEveryDayPanelBinding((FrameLayout) rootView,
          llChangeContainer, vProgress, vProgressBg);
    }
    // Looks up the readable name of whichever id failed last and appends it to the decoded message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
