/*
 * Wraps a view tree inflated from layout_widget_welfare_center_22_4: a ConstraintLayout root with
 * a guideline and three pairs of text views (tvName/tvName2, tvSubTitle/tvSubTitle2,
 * tvTitle/tvTitle2). The inflate overloads create the tree and call bind, which checks each id in
 * a fixed order and builds the instance through the private constructor only when all seven
 * children are present. A missing child ends the lookup and raises a NullPointerException carrying
 * that child's resource name.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class LayoutWidgetWelfareCenter224Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline, found by id like the text views; it must be present for bind to
   * succeed.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * Same object as rootView; bind passes the cast root view for both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  private LayoutWidgetWelfareCenter224Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ConstraintLayout root, @NonNull TextView tvName,
      @NonNull TextView tvName2, @NonNull TextView tvSubTitle, @NonNull TextView tvSubTitle2,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.root = root;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvSubTitle = tvSubTitle;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWidgetWelfareCenter224Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWidgetWelfareCenter224Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters without attaching; the attach happens below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_widget_welfare_center_22_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWidgetWelfareCenter224Binding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, so when several views are missing only the earliest is reported;
    // e.g. with tvName2 and tvTitle both absent, the block is left at tvName2 and the message
    // names that id.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      // Reached only after guideline1 is found; a root of another type throws ClassCastException
      // here rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = rootView.findViewById(id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      return new LayoutWidgetWelfareCenter224Binding((ConstraintLayout) rootView, guideline1, root,
          tvName, tvName2, tvSubTitle, tvSubTitle2, tvTitle, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
  }
}
