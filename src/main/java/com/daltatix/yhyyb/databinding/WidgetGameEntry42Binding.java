/*
 * Binds a widget layout with a FrameLayout root that holds background, game, logo and today
 * images, a TextClock, an app-name text and three game text views. Inflation goes through inflate
 * into bind. bind finds each child by id in a fixed order and builds the binding only if all ten
 * are found. The root view is exposed twice, as root and through getRoot.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class WidgetGameEntry42Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivToday;

  /**
   * This is the same FrameLayout object as rootView, not a separate child, so changes made through
   * either name affect one view.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextClock tcTime;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView vGame1;

  @NonNull
  public final TextView vGame2;

  @NonNull
  public final TextView vGame3;

  /**
   * Parameters arrive in the lookup order of bind. Since many share the ImageView or TextView
   * type, swapping two arguments would still compile but bind the wrong views.
   */
  private WidgetGameEntry42Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGame, @NonNull ImageView ivGameBg, @NonNull ImageView ivLogo,
      @NonNull ImageView ivToday, @NonNull FrameLayout root, @NonNull TextClock tcTime,
      @NonNull TextView tvAppName, @NonNull TextView vGame1, @NonNull TextView vGame2,
      @NonNull TextView vGame3) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGame = ivGame;
    this.ivGameBg = ivGameBg;
    this.ivLogo = ivLogo;
    this.ivToday = ivToday;
    this.root = root;
    this.tcTime = tcTime;
    this.tvAppName = tvAppName;
    this.vGame1 = vGame1;
    this.vGame2 = vGame2;
    this.vGame3 = vGame3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGameEntry42Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGameEntry42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the FrameLayout itself. The explicit
    // parent.addView that follows requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_game_entry_42, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGameEntry42Binding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivGameBg;
      ImageView ivGameBg = rootView.findViewById(id);
      if (ivGameBg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivToday;
      ImageView ivToday = rootView.findViewById(id);
      if (ivToday == null) {
        break missingId;
      }

      // The cast sits between the lookups: it runs only if the five images were found. If the root
      // is not a FrameLayout, it throws ClassCastException before tcTime is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tcTime;
      TextClock tcTime = rootView.findViewById(id);
      if (tcTime == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.vGame1;
      TextView vGame1 = rootView.findViewById(id);
      if (vGame1 == null) {
        break missingId;
      }

      id = R.id.vGame2;
      TextView vGame2 = rootView.findViewById(id);
      if (vGame2 == null) {
        break missingId;
      }

      // vGame3 is the last lookup. If, say, only vGame2 and vGame3 are missing, the exception
      // names vGame2.
      id = R.id.vGame3;
      TextView vGame3 = rootView.findViewById(id);
      if (vGame3 == null) {
        break missingId;
      }

      return new WidgetGameEntry42Binding((FrameLayout) rootView, ivBg, ivGame, ivGameBg, ivLogo,
          ivToday, root, tcTime, tvAppName, vGame1, vGame2, vGame3);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==") .concat(missingId));
  }
}
