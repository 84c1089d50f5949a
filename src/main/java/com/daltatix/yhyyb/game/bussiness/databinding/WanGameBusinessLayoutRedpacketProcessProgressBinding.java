/*
 * Inflates the red packet progress layout into a parent that the caller supplies and binds
 * fourteen child views. The parent is the binding's root. bind looks the children up in a fixed
 * order, each one assigning id before its lookup. The first id that finds nothing ends the search
 * with a NullPointerException carrying that id's resource name, so a binding is only ever built
 * with all fourteen views present.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.MarqueeTextView;
import com.daltatix.yhyyb.game.bussiness.widget.SimpleSectorProgressBar;
import com.daltatix.yhyyb.game.bussiness.widget.StrokeTextView;

import unnamed.StringDecoder;

public final class WanGameBusinessLayoutRedpacketProcessProgressBinding implements ViewBinding {
   /**
    * Holds the parent given to inflate, or whatever view was passed to bind, since the layout's
    * content is added into that view rather than given its own root.
    */
   @NonNull
   private final View rootView;

   @NonNull
   public final ConstraintLayout clMorph;

   @NonNull
   public final ConstraintLayout flRedPacket;

   @NonNull
   public final ImageView iv2;

   @NonNull
   public final ImageView ivRedPacket;

   @NonNull
   public final LinearLayout llBottomTips;

   @NonNull
   public final SimpleSectorProgressBar pbLevel;

   @NonNull
   public final MarqueeTextView tvBottomTips;

   @NonNull
   public final TextView tvBottomTips2;

   @NonNull
   public final TextView tvFinishedAllTaskTips;

   @NonNull
   public final TextView tvMoney;

   @NonNull
   public final TextView tvTips1;

   @NonNull
   public final StrokeTextView tvUpgradeAddReward;

   @NonNull
   public final View v1;

   @NonNull
   public final View vRedPacket;

   /**
    * Several parameters share a type (two ConstraintLayouts, five TextViews, two plain Views), so
    * only the argument order in bind decides which view lands in which field.
    */
   private WanGameBusinessLayoutRedpacketProcessProgressBinding(@NonNull View rootView,
       @NonNull ConstraintLayout clMorph, @NonNull ConstraintLayout flRedPacket, @NonNull ImageView iv2,
       @NonNull ImageView ivRedPacket, @NonNull LinearLayout llBottomTips, @NonNull SimpleSectorProgressBar pbLevel,
       @NonNull MarqueeTextView tvBottomTips, @NonNull TextView tvBottomTips2,
       @NonNull TextView tvFinishedAllTaskTips, @NonNull TextView tvMoney, @NonNull TextView tvTips1,
       @NonNull StrokeTextView tvUpgradeAddReward, @NonNull View v1, @NonNull View vRedPacket) {
      this.rootView = rootView;
      this.clMorph = clMorph;
      this.flRedPacket = flRedPacket;
      this.iv2 = iv2;
      this.ivRedPacket = ivRedPacket;
      this.llBottomTips = llBottomTips;
      this.pbLevel = pbLevel;
      this.tvBottomTips = tvBottomTips;
      this.tvBottomTips2 = tvBottomTips2;
      this.tvFinishedAllTaskTips = tvFinishedAllTaskTips;
      this.tvMoney = tvMoney;
      this.tvTips1 = tvTips1;
      this.tvUpgradeAddReward = tvUpgradeAddReward;
      this.v1 = v1;
      this.vRedPacket = vRedPacket;
   }

   @Override
   @NonNull
   public View getRoot() {
      return rootView;
   }

   /**
    * Throws a NullPointerException for a null parent before inflating. The layout's content is
    * then attached to parent by inflate(int, ViewGroup), and parent is bound as the root.
    */
   @NonNull
   public static WanGameBusinessLayoutRedpacketProcessProgressBinding inflate(@NonNull LayoutInflater inflater,
       @NonNull ViewGroup parent) {
      if (parent == null) {
        throw new NullPointerException(StringDecoder.decode("XVNCVl1A"));
      }
      inflater.inflate(R.layout.wan_game_business_layout_redpacket_process_progress, parent);
      return bind(parent);
   }

   @NonNull
   public static WanGameBusinessLayoutRedpacketProcessProgressBinding bind(@NonNull View rootView) {
      // When a view is missing, id holds the id that was not found.
      int id;
      // Lookups run from clMorph down to vRedPacket. For example, if both v1 and vRedPacket are
      // absent, the loop stops at v1 and the message names v1.
      missingId: {
        id = R.id.clMorph;
        ConstraintLayout clMorph = rootView.findViewById(id);
        if (clMorph == null) {
          break missingId;
        }

        id = R.id.flRedPacket;
        ConstraintLayout flRedPacket = rootView.findViewById(id);
        if (flRedPacket == null) {
          break missingId;
        }

        id = R.id.iv2;
        ImageView iv2 = rootView.findViewById(id);
        if (iv2 == null) {
          break missingId;
        }

        id = R.id.ivRedPacket;
        ImageView ivRedPacket = rootView.findViewById(id);
        if (ivRedPacket == null) {
          break missingId;
        }

        id = R.id.llBottomTips;
        LinearLayout llBottomTips = rootView.findViewById(id);
        if (llBottomTips == null) {
          break missingId;
        }

        id = R.id.pbLevel;
        // Each assignment casts the found view to the declared type, so an id bound to a different
        // class fails with ClassCastException here, not through the missing-id path.
        SimpleSectorProgressBar pbLevel = rootView.findViewById(id);
        if (pbLevel == null) {
          break missingId;
        }

        id = R.id.tvBottomTips;
        // tvBottomTips must be a MarqueeTextView, while tvBottomTips2 below only needs to be a
        // TextView.
        MarqueeTextView tvBottomTips = rootView.findViewById(id);
        if (tvBottomTips == null) {
          break missingId;
        }

        id = R.id.tvBottomTips2;
        TextView tvBottomTips2 = rootView.findViewById(id);
        if (tvBottomTips2 == null) {
          break missingId;
        }

        id = R.id.tvFinishedAllTaskTips;
        TextView tvFinishedAllTaskTips = rootView.findViewById(id);
        if (tvFinishedAllTaskTips == null) {
          break missingId;
        }

        id = R.id.tvMoney;
        TextView tvMoney = rootView.findViewById(id);
        if (tvMoney == null) {
          break missingId;
        }

        id = R.id.tvTips1;
        TextView tvTips1 = rootView.findViewById(id);
        if (tvTips1 == null) {
          break missingId;
        }

        id = R.id.tvUpgradeAddReward;
        StrokeTextView tvUpgradeAddReward = rootView.findViewById(id);
        if (tvUpgradeAddReward == null) {
          break missingId;
        }

        id = R.id.v1;
        View v1 = rootView.findViewById(id);
        if (v1 == null) {
          break missingId;
        }

        id = R.id.vRedPacket;
        View vRedPacket = rootView.findViewById(id);
        if (vRedPacket == null) {
          break missingId;
        }

        // The argument order matches the constructor's parameter order. Swapping two arguments of
        // the same type would still compile but would put the wrong view in a field.
        return new WanGameBusinessLayoutRedpacketProcessProgressBinding(rootView, clMorph, flRedPacket, iv2,
            ivRedPacket, llBottomTips, pbLevel, tvBottomTips, tvBottomTips2, tvFinishedAllTaskTips, tvMoney, tvTips1,
            tvUpgradeAddReward, v1, vRedPacket);
      }
      // id is the last value assigned before the break, which is the first id in the list above
      // that found no view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
   }
}
