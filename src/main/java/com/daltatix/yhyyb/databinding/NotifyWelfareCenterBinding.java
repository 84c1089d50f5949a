/*
 * Wraps a view tree inflated from notify_welfare_center, with a RelativeLayout root and 24
 * children typed as fields: four LinearLayouts, four image views and sixteen text views, several
 * in numbered sets of coin, title and subtitle views. The inflate overloads build the tree and
 * hand it to bind, which resolves every child by id in field order and only then builds the
 * instance through the private constructor. Unlike the ConstraintLayout and FrameLayout bindings
 * beside it, there is no separate root field; callers reach the RelativeLayout through getRoot.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class NotifyWelfareCenterBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; set from bind's argument, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cl1 to cl3 are typed LinearLayout, so the views carrying these ids must be LinearLayouts or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cl1;

  @NonNull
  public final LinearLayout cl2;

  @NonNull
  public final LinearLayout cl3;

  @NonNull
  public final ImageView iv1Coin;

  @NonNull
  public final ImageView iv2Coin;

  @NonNull
  public final ImageView iv3Coin;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tv1Coin;

  @NonNull
  public final TextView tv1SubTitle;

  @NonNull
  public final TextView tv1Title;

  @NonNull
  public final TextView tv2Coin;

  /**
   * The numbered sets differ: sets 2 and 3 each have a confirm text view, set 1 has none, and
   * tvConfirm stands apart from all three.
   */
  @NonNull
  public final TextView tv2Confirm;

  @NonNull
  public final TextView tv2SubTitle;

  @NonNull
  public final TextView tv2Title;

  @NonNull
  public final TextView tv3Coin;

  @NonNull
  public final TextView tv3Confirm;

  @NonNull
  public final TextView tv3SubTitle;

  @NonNull
  public final TextView tv3Title;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v2;

  @NonNull
  public final TextView v3;

  /**
   * Stores each argument unchanged; only bind calls this, after every lookup has succeeded, so no
   * field is null once constructed.
   */
  private NotifyWelfareCenterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cl1,
      @NonNull LinearLayout cl2, @NonNull LinearLayout cl3, @NonNull ImageView iv1Coin,
      @NonNull ImageView iv2Coin, @NonNull ImageView iv3Coin, @NonNull ImageView ivIcon,
      @NonNull LinearLayout ll1, @NonNull TextView tv1Coin, @NonNull TextView tv1SubTitle,
      @NonNull TextView tv1Title, @NonNull TextView tv2Coin, @NonNull TextView tv2Confirm,
      @NonNull TextView tv2SubTitle, @NonNull TextView tv2Title, @NonNull TextView tv3Coin,
      @NonNull TextView tv3Confirm, @NonNull TextView tv3SubTitle, @NonNull TextView tv3Title,
      @NonNull TextView tvAppName, @NonNull TextView tvConfirm, @NonNull TextView v1,
      @NonNull TextView v2, @NonNull TextView v3) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.iv1Coin = iv1Coin;
    this.iv2Coin = iv2Coin;
    this.iv3Coin = iv3Coin;
    this.ivIcon = ivIcon;
    this.ll1 = ll1;
    this.tv1Coin = tv1Coin;
    this.tv1SubTitle = tv1SubTitle;
    this.tv1Title = tv1Title;
    this.tv2Coin = tv2Coin;
    this.tv2Confirm = tv2Confirm;
    this.tv2SubTitle = tv2SubTitle;
    this.tv2Title = tv2Title;
    this.tv3Coin = tv3Coin;
    this.tv3Confirm = tv3Confirm;
    this.tv3SubTitle = tv3SubTitle;
    this.tv3Title = tv3Title;
    this.tvAppName = tvAppName;
    this.tvConfirm = tvConfirm;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyWelfareCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyWelfareCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflater layout parameters but is not attached to here; the check below
    // does that and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notify_welfare_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyWelfareCenterBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // With 24 lookups, several views can be missing at once; only the earliest in this order is
      // reported, e.g. if both tv2Confirm and v3 are absent, id is left at R.id.tv2Confirm.
      id = R.id.cl1;
      LinearLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      LinearLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      LinearLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.iv1Coin;
      ImageView iv1Coin = rootView.findViewById(id);
      if (iv1Coin == null) {
        break missingId;
      }

      id = R.id.iv2Coin;
      ImageView iv2Coin = rootView.findViewById(id);
      if (iv2Coin == null) {
        break missingId;
      }

      id = R.id.iv3Coin;
      ImageView iv3Coin = rootView.findViewById(id);
      if (iv3Coin == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tv1Coin;
      TextView tv1Coin = rootView.findViewById(id);
      if (tv1Coin == null) {
        break missingId;
      }

      id = R.id.tv1SubTitle;
      TextView tv1SubTitle = rootView.findViewById(id);
      if (tv1SubTitle == null) {
        break missingId;
      }

      id = R.id.tv1Title;
      TextView tv1Title = rootView.findViewById(id);
      if (tv1Title == null) {
        break missingId;
      }

      id = R.id.tv2Coin;
      TextView tv2Coin = rootView.findViewById(id);
      if (tv2Coin == null) {
        break missingId;
      }

      id = R.id.tv2Confirm;
      TextView tv2Confirm = rootView.findViewById(id);
      if (tv2Confirm == null) {
        break missingId;
      }

      id = R.id.tv2SubTitle;
      TextView tv2SubTitle = rootView.findViewById(id);
      if (tv2SubTitle == null) {
        break missingId;
      }

      id = R.id.tv2Title;
      TextView tv2Title = rootView.findViewById(id);
      if (tv2Title == null) {
        break missingId;
      }

      id = R.id.tv3Coin;
      TextView tv3Coin = rootView.findViewById(id);
      if (tv3Coin == null) {
        break missingId;
      }

      id = R.id.tv3Confirm;
      TextView tv3Confirm = rootView.findViewById(id);
      if (tv3Confirm == null) {
        break missingId;
      }

      id = R.id.tv3SubTitle;
      TextView tv3SubTitle = rootView.findViewById(id);
      if (tv3SubTitle == null) {
        break missingId;
      }

      id = R.id.tv3Title;
      TextView tv3Title = rootView.findViewById(id);
      if (tv3Title == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // v1 to v3 are TextViews; a view with one of these ids but another class fails with
      // ClassCastException here instead of the missing-view error.
      id = R.id.v1;
      TextView v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      TextView v3 = rootView.findViewById(id);
      if (v3 == null) {
        break missingId;
      }

      // The root is cast only now, after all 24 lookups, so a root that is not a RelativeLayout
      // throws ClassCastException only once every child has been found.
      return new NotifyWelfareCenterBinding((RelativeLayout) rootView, cl1, cl2, cl3, iv1Coin,
          iv2Coin, iv3Coin, ivIcon, ll1, tv1Coin, tv1SubTitle, tv1Title, tv2Coin, tv2Confirm,
          tv2SubTitle, tv2Title, tv3Coin, tv3Confirm, tv3SubTitle, tv3Title, tvAppName, tvConfirm,
          v1, v2, v3);
    }
    // Reached only by a break, with id holding the failing id; getResourceName turns it into a
    // name of the form package:id/entry, which is appended to the decoded text as the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
