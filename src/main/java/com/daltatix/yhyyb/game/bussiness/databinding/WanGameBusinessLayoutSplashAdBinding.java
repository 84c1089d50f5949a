/*
 * Binds the splash ad layout: a ConstraintLayout root holding a FrameLayout, an ImageView, a
 * LinearLayout and a TextView. Either inflate overload inflates the layout without attaching it,
 * optionally adds it to a parent, and then calls bind. bind resolves the four ids in order and
 * throws at the first missing one.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

public final class WanGameBusinessLayoutSplashAdBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * FrameLayout found under flSplash4Ad; being a container, it can take child views added at
    * runtime.
    */
   @NonNull
   public final FrameLayout flSplash4Ad;

   @NonNull
   public final ImageView ivSplashAdLogo;

   @NonNull
   public final LinearLayout llLogo4Ad;

   @NonNull
   public final TextView tvSplashAdName;

   /**
    * Private, so only bind creates instances, and only once all four views were found.
    */
   private WanGameBusinessLayoutSplashAdBinding(@NonNull ConstraintLayout rootView,
       @NonNull FrameLayout flSplash4Ad, @NonNull ImageView ivSplashAdLogo, @NonNull LinearLayout llLogo4Ad,
       @NonNull TextView tvSplashAdName) {
      this.rootView = rootView;
      this.flSplash4Ad = flSplash4Ad;
      this.ivSplashAdLogo = ivSplashAdLogo;
      this.llLogo4Ad = llLogo4Ad;
      this.tvSplashAdName = tvSplashAdName;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static WanGameBusinessLayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root comes back detached and without parent layout params.
      return inflate(inflater, null, false);
   }

   /**
    * attachToParent true needs a non-null parent, because addView is called on it after inflation;
    * the inflation itself never attaches.
    */
   @NonNull
   public static WanGameBusinessLayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.wan_game_business_layout_splash_ad, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static WanGameBusinessLayoutSplashAdBinding bind(@NonNull View rootView) {
      // When a view is missing, id holds the id that was not found.
      int id;
      missingId: {
        id = R.id.flSplash4Ad;
        // findViewById covers the root and all its descendants, so these views may be nested at
        // any depth inside the layout.
        FrameLayout flSplash4Ad = rootView.findViewById(id);
        if (flSplash4Ad == null) {
          break missingId;
        }

        id = R.id.ivSplashAdLogo;
        ImageView ivSplashAdLogo = rootView.findViewById(id);
        if (ivSplashAdLogo == null) {
          break missingId;
        }

        id = R.id.llLogo4Ad;
        LinearLayout llLogo4Ad = rootView.findViewById(id);
        if (llLogo4Ad == null) {
          break missingId;
        }

        id = R.id.tvSplashAdName;
        TextView tvSplashAdName = rootView.findViewById(id);
        if (tvSplashAdName == null) {
          break missingId;
        }

        // Casting the root to ConstraintLayout assumes the layout's top element is one; any other
        // root throws ClassCastException here.
        return new WanGameBusinessLayoutSplashAdBinding((ConstraintLayout) rootView, flSplash4Ad, ivSplashAdLogo,
            llLogo4Ad, tvSplashAdName);
      }
      // If ivSplashAdLogo and tvSplashAdName are both missing, the check stops at ivSplashAdLogo,
      // so its resource name is the one in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
   }
}
