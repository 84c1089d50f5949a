/*
 * Wraps a view tree inflated from notify_game_entry, holding a FrameLayout root, four image views
 * and five text views as typed fields. The inflate overloads build the tree and pass it to bind,
 * which looks up the nine children by id in field order and returns a new instance through the
 * private constructor once all are found. The first id that resolves to nothing stops the lookup,
 * and its resource name is appended to the decoded text of the thrown NullPointerException.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class NotifyGameEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivGameBg;

  @NonNull
  public final ImageView ivMore;

  /**
   * Same object as rootView, since bind hands the one cast root to both parameters.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDesc1;

  /**
   * Declared as TextView like vGame2 and vGame3, so the views with these ids must be TextViews; a
   * different class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final TextView vGame1;

  @NonNull
  public final TextView vGame2;

  @NonNull
  public final TextView vGame3;

  private NotifyGameEntryBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivGame, @NonNull ImageView ivGameBg, @NonNull ImageView ivMore,
      @NonNull FrameLayout root, @NonNull TextView tvAppName, @NonNull TextView tvDesc1,
      @NonNull TextView vGame1, @NonNull TextView vGame2, @NonNull TextView vGame3) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivGame = ivGame;
    this.ivGameBg = ivGameBg;
    this.ivMore = ivMore;
    this.root = root;
    this.tvAppName = tvAppName;
    this.tvDesc1 = tvDesc1;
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
  public static NotifyGameEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyGameEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notify_game_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyGameEntryBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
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

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // Cast only after the four image views are found, so a non-FrameLayout root throws
      // ClassCastException at this point, not before.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvAppName;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = rootView.findViewById(id);
      if (tvDesc1 == null) {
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

      // Last lookup: if only vGame3 is absent, id is left at R.id.vGame3 and the message ends with
      // a name of the form package:id/vGame3.
      id = R.id.vGame3;
      TextView vGame3 = rootView.findViewById(id);
      if (vGame3 == null) {
        break missingId;
      }

      return new NotifyGameEntryBinding((FrameLayout) rootView, ivBg, ivGame, ivGameBg, ivMore,
          root, tvAppName, tvDesc1, vGame1, vGame2, vGame3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
