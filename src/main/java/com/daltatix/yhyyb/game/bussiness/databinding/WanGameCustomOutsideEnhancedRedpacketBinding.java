/*
 * Binds the wan_game_custom_outside_enhanced_redpacket layout to typed references under a
 * ConstraintLayout root: the ad-free-time tips, a frame layout, the ivMore image, the piggy bank
 * view and the sidebar entry. inflate creates the tree and delegates to bind, which checks the
 * five ids one by one. It then either builds the holder or throws a NullPointerException naming
 * the first absent id. The holder's fields are final and set once, so a binding keeps pointing at
 * the views it was built from.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketAdFreeTimeTips;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketPiggyBankView;
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketSidebarEnter;

import unnamed.StringDecoder;

public final class WanGameCustomOutsideEnhancedRedpacketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EnhancedRedPacketAdFreeTimeTips adFreeTimeTips;

    @NonNull
    public final FrameLayout flDragViewFrame;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final EnhancedRedPacketPiggyBankView piggyView;

    @NonNull
    public final EnhancedRedPacketSidebarEnter sidebarEnter;

    /**
     * Reached only from bind after all five lookups have succeeded, so every field is non-null.
     */
    private WanGameCustomOutsideEnhancedRedpacketBinding(@NonNull ConstraintLayout rootView,
            @NonNull EnhancedRedPacketAdFreeTimeTips adFreeTimeTips,
            @NonNull FrameLayout flDragViewFrame, @NonNull ImageView ivMore,
            @NonNull EnhancedRedPacketPiggyBankView piggyView,
            @NonNull EnhancedRedPacketSidebarEnter sidebarEnter) {
        this.rootView = rootView;
        this.adFreeTimeTips = adFreeTimeTips;
        this.flDragViewFrame = flDragViewFrame;
        this.ivMore = ivMore;
        this.piggyView = piggyView;
        this.sidebarEnter = sidebarEnter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WanGameCustomOutsideEnhancedRedpacketBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WanGameCustomOutsideEnhancedRedpacketBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, which bind needs;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.wan_game_custom_outside_enhanced_redpacket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WanGameCustomOutsideEnhancedRedpacketBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // With five views, a layout lacking both flDragViewFrame and sidebarEnter breaks out after
        // the second check. The message then names flDragViewFrame, and sidebarEnter is never
        // looked up.
        missingId: {
            id = R.id.adFreeTimeTips;
            EnhancedRedPacketAdFreeTimeTips adFreeTimeTips = rootView.findViewById(id);
            if (adFreeTimeTips == null) {
                break missingId;
            }

            id = R.id.flDragViewFrame;
            FrameLayout flDragViewFrame = rootView.findViewById(id);
            if (flDragViewFrame == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.piggyView;
            EnhancedRedPacketPiggyBankView piggyView = rootView.findViewById(id);
            if (piggyView == null) {
                break missingId;
            }

            id = R.id.sidebarEnter;
            EnhancedRedPacketSidebarEnter sidebarEnter = rootView.findViewById(id);
            if (sidebarEnter == null) {
                break missingId;
            }

            return new WanGameCustomOutsideEnhancedRedpacketBinding((ConstraintLayout) rootView,
                    adFreeTimeTips, flDragViewFrame, ivMore, piggyView, sidebarEnter);
        }
        // getResourceName turns the int id into its package:type/entry form, for example ending in
        // id/flDragViewFrame. That name is appended to the message from StringDecoder.decode.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
