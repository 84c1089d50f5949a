/*
 * Binds the base props item layout. Unlike the numbered item variants, its fourth child is a
 * StrokeTextView found under tvPropsNum rather than a plain tag text view. Callers get a binding
 * from inflate or from bind on a view they already inflated. Both paths end in bind, which checks
 * the four ids in order and throws at the first missing one.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.StrokeTextView;

import unnamed.StringDecoder;

public final class WanGameBusinessLayoutPropsItemBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final ImageView ivProps;

   @NonNull
   public final ImageView ivPropsBg;

   @NonNull
   public final TextView tvPropsName;

   /**
    * Typed as StrokeTextView, so the view under this id in the layout must be that class or a
    * subclass.
    */
   @NonNull
   public final StrokeTextView tvPropsNum;

   /**
    * Private, so instances exist only after bind has found all four children.
    */
   private WanGameBusinessLayoutPropsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivProps,
       @NonNull ImageView ivPropsBg, @NonNull TextView tvPropsName, @NonNull StrokeTextView tvPropsNum) {
      this.rootView = rootView;
      this.ivProps = ivProps;
      this.ivPropsBg = ivPropsBg;
      this.tvPropsName = tvPropsName;
      this.tvPropsNum = tvPropsNum;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static WanGameBusinessLayoutPropsItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * With attachToParent true the root is added to parent after inflation, so parent must then be
    * non-null. With false, parent only shapes the layout params.
    */
   @NonNull
   public static WanGameBusinessLayoutPropsItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.wan_game_business_layout_props_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static WanGameBusinessLayoutPropsItemBinding bind(@NonNull View rootView) {
      // When a view is missing, id holds the id that was not found.
      int id;
      missingId: {
        id = R.id.ivProps;
        ImageView ivProps = rootView.findViewById(id);
        if (ivProps == null) {
          break missingId;
        }

        id = R.id.ivPropsBg;
        ImageView ivPropsBg = rootView.findViewById(id);
        if (ivPropsBg == null) {
          break missingId;
        }

        id = R.id.tvPropsName;
        TextView tvPropsName = rootView.findViewById(id);
        if (tvPropsName == null) {
          break missingId;
        }

        id = R.id.tvPropsNum;
        // The assignment casts the found view to StrokeTextView; a plain TextView under this id
        // would throw ClassCastException here instead of reaching the missing-id path.
        StrokeTextView tvPropsNum = rootView.findViewById(id);
        if (tvPropsNum == null) {
          break missingId;
        }

        return new WanGameBusinessLayoutPropsItemBinding((ConstraintLayout) rootView, ivProps, ivPropsBg,
            tvPropsName, tvPropsNum);
      }
      // getResourceName turns the numeric id into its full resource name for the message. The
      // message is the StringDecoder.decode result joined with that name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
   }
}
