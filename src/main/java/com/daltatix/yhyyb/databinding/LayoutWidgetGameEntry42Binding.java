/*
 * Binds the three-game widget layout, a LinearLayout whose three logos, names and descriptions are
 * each looked up once when bind builds the binding. Every lookup goes through one helper that
 * throws on the first absent id, instead of a labelled block. Fields are filled in declaration
 * order, so the first missing view in that order is the one reported.
 */
package com.daltatix.yhyyb.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

/** Binding for layout_widget_game_entry_42: the three games (logo, name, description) the game widget draws. */
public final class LayoutWidgetGameEntry42Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull public final ImageView ivGameLogo1;
  @NonNull public final ImageView ivGameLogo2;
  @NonNull public final ImageView ivGameLogo3;
  @NonNull public final TextView tvGameName1;
  @NonNull public final TextView tvGameName2;
  @NonNull public final TextView tvGameName3;
  @NonNull public final TextView tvGameDesc1;
  @NonNull public final TextView tvGameDesc2;
  @NonNull public final TextView tvGameDesc3;

  private LayoutWidgetGameEntry42Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Order matters only for errors: logos 1 to 3 are checked before names and descriptions. So
    // with both ivGameLogo2 and tvGameName1 absent, the exception names ivGameLogo2.
    this.ivGameLogo1 = find(rootView, R.id.ivGameLogo1);
    this.ivGameLogo2 = find(rootView, R.id.ivGameLogo2);
    this.ivGameLogo3 = find(rootView, R.id.ivGameLogo3);
    this.tvGameName1 = find(rootView, R.id.tvGameName1);
    this.tvGameName2 = find(rootView, R.id.tvGameName2);
    this.tvGameName3 = find(rootView, R.id.tvGameName3);
    this.tvGameDesc1 = find(rootView, R.id.tvGameDesc1);
    this.tvGameDesc2 = find(rootView, R.id.tvGameDesc2);
    this.tvGameDesc3 = find(rootView, R.id.tvGameDesc3);
  }

  // A missing view is reported by its resource name.
  private static <T extends View> T find(View rootView, int id) {
    // T is taken from the field being assigned. A view with the right id but another type passes
    // this check and fails with ClassCastException at that field assignment.
    T view = rootView.findViewById(id);
    if (view == null) {
      // The message is only the resource name of the id, with no prefix.
      throw new NullPointerException(rootView.getResources().getResourceName(id));
    }
    return view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetGameEntry42Binding bind(@NonNull View rootView) {
    // The cast runs before the constructor's lookups, so a root that is not a LinearLayout fails
    // with ClassCastException before any view is searched.
    return new LayoutWidgetGameEntry42Binding((LinearLayout) rootView);
  }
}
