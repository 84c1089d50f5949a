/*
 * Inflates the red packet process float layout into a given parent and binds its one
 * GameRankTips-like drag view, typed RedPacketProcessProgressView. The parent itself is both the
 * inflation target and the binding's root. So the layout's content is added to the caller's
 * container, and getRoot hands back that same container.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.RedPacketProcessProgressView;

import unnamed.StringDecoder;

public final class WanGameBusinessLayoutRedpacketProcessFloatBinding implements ViewBinding {
   @NonNull
   private final View rootView;

   @NonNull
   public final RedPacketProcessProgressView dragView;

   /**
    * Keeps the parent as rootView, because bind is called with the parent and not with a view the
    * layout created.
    */
   private WanGameBusinessLayoutRedpacketProcessFloatBinding(@NonNull View rootView,
       @NonNull RedPacketProcessProgressView dragView) {
      this.rootView = rootView;
      this.dragView = dragView;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   /**
    * A null parent fails fast with a NullPointerException before any inflation. Otherwise the
    * layout is inflated and attached to parent in one call.
    */
   @NonNull
   public static WanGameBusinessLayoutRedpacketProcessFloatBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup parent) {
      if (parent == null) {
        throw new NullPointerException(StringDecoder.decode("XVNCVl1A"));
      }
      inflater.inflate(R.layout.wan_game_business_layout_redpacket_process_float, parent);
      // bind gets parent, so the lookup runs over the whole parent subtree, including any children
      // that were there before this inflation.
      return bind(parent);
   }

   @NonNull
   public static WanGameBusinessLayoutRedpacketProcessFloatBinding bind(@NonNull View rootView) {
      // When a view is missing, id holds the id that was not found.
      int id;
      missingId: {
        id = R.id.dragView;
        // The found view is cast to RedPacketProcessProgressView at assignment, so a different
        // view class under dragView throws ClassCastException here.
        RedPacketProcessProgressView dragView = rootView.findViewById(id);
        if (dragView == null) {
          break missingId;
        }

        return new WanGameBusinessLayoutRedpacketProcessFloatBinding(rootView, dragView);
      }
      // dragView is the only id checked, so this path always reports dragView's resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
   }
}
