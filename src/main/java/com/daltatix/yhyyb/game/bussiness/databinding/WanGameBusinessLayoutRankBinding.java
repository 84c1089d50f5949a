/*
 * Inflates the rank layout straight into a parent that the caller supplies, then binds the single
 * GameRankTips found under it. Because bind receives the parent, the parent becomes the binding's
 * root, and getRoot returns it rather than a view created by the layout.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.GameRankTips;

import unnamed.StringDecoder;

public final class WanGameBusinessLayoutRankBinding implements ViewBinding {
   @NonNull
   private final View rootView;

   @NonNull
   public final GameRankTips dragView;

   private WanGameBusinessLayoutRankBinding(@NonNull View rootView, @NonNull GameRankTips dragView) {
      this.rootView = rootView;
      this.dragView = dragView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   /**
    * Only one overload exists, and it needs a parent: a null parent is rejected at once with a
    * NullPointerException. inflate(int, ViewGroup) adds the inflated content to parent, and bind
    * then searches the parent's subtree.
    */
   @NonNull
   public static WanGameBusinessLayoutRankBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup parent) {
      if (parent == null) {
        throw new NullPointerException(StringDecoder.decode("XVNCVl1A"));
      }
      inflater.inflate(R.layout.wan_game_business_layout_rank, parent);
      return bind(parent);
   }

   @NonNull
   public static WanGameBusinessLayoutRankBinding bind(@NonNull View rootView) {
      // When a view is missing, id holds the id that was not found.
      int id;
      // findViewById checks rootView itself and then its descendants, so dragView may sit at any
      // depth below the parent.
      missingId: {
        id = R.id.dragView;
        GameRankTips dragView = rootView.findViewById(id);
        if (dragView == null) {
          break missingId;
        }

        return new WanGameBusinessLayoutRankBinding(rootView, dragView);
      }
      // Only one id is checked, so when this line runs the missing id is always dragView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
   }
}
