/*
 * Binds the wan_game_custom_outside_redpacket layout, exposing six children of its
 * ConstraintLayout root: ad-free-time tips, limited-time tips, a props package layout, rank tips,
 * the ivMore image and a red packet float entry. Callers use either inflate overload or call bind
 * on an already inflated view, and every route ends in bind, which resolves the ids in field
 * order. The holder is built only when all six lookups return a view. Otherwise the first missing
 * id's resource name is reported through a NullPointerException and nothing is returned.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;
import com.daltatix.yhyyb.game.bussiness.widget.GameAdFreeTimeTips;
import com.daltatix.yhyyb.game.bussiness.widget.GameLimitedTimeLayout;
import com.daltatix.yhyyb.game.bussiness.widget.GameRankLayout;
import com.daltatix.yhyyb.game.bussiness.widget.RedPacketProcessFloatEnter;
import com.daltatix.yhyyb.game.bussiness.widget.props.GamePropsPackageLayout;

import unnamed.StringDecoder;

public final class WanGameCustomOutsideRedpacketBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GameAdFreeTimeTips adFreeTimeTips;

    @NonNull
    public final GameLimitedTimeLayout gameLimitedTimeTips;

    @NonNull
    public final GamePropsPackageLayout gamePropsPackage;

    @NonNull
    public final GameRankLayout gameRankTips;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final RedPacketProcessFloatEnter vRedPacketFloat;

    /**
     * Private, so a binding can't be built with views that skipped bind's null checks.
     */
    private WanGameCustomOutsideRedpacketBinding(@NonNull ConstraintLayout rootView,
            @NonNull GameAdFreeTimeTips adFreeTimeTips,
            @NonNull GameLimitedTimeLayout gameLimitedTimeTips,
            @NonNull GamePropsPackageLayout gamePropsPackage, @NonNull GameRankLayout gameRankTips,
            @NonNull ImageView ivMore, @NonNull RedPacketProcessFloatEnter vRedPacketFloat) {
        this.rootView = rootView;
        this.adFreeTimeTips = adFreeTimeTips;
        this.gameLimitedTimeTips = gameLimitedTimeTips;
        this.gamePropsPackage = gamePropsPackage;
        this.gameRankTips = gameRankTips;
        this.ivMore = ivMore;
        this.vRedPacketFloat = vRedPacketFloat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WanGameCustomOutsideRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WanGameCustomOutsideRedpacketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned root is the layout's own ConstraintLayout;
        // parent, when given, still supplies layout params.
        View root = inflater.inflate(R.layout.wan_game_custom_outside_redpacket, parent, false);
        // This explicit add replaces the inflater's own attach; a true flag with a null parent is
        // not supported.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WanGameCustomOutsideRedpacketBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // The lookup order is adFreeTimeTips, gameLimitedTimeTips, gamePropsPackage, gameRankTips,
        // ivMore, vRedPacketFloat. If only vRedPacketFloat is missing, five lookups pass and the
        // sixth sets id to R.id.vRedPacketFloat before the break.
        missingId: {
            id = R.id.adFreeTimeTips;
            GameAdFreeTimeTips adFreeTimeTips = rootView.findViewById(id);
            if (adFreeTimeTips == null) {
                break missingId;
            }

            id = R.id.gameLimitedTimeTips;
            GameLimitedTimeLayout gameLimitedTimeTips = rootView.findViewById(id);
            if (gameLimitedTimeTips == null) {
                break missingId;
            }

            id = R.id.gamePropsPackage;
            GamePropsPackageLayout gamePropsPackage = rootView.findViewById(id);
            if (gamePropsPackage == null) {
                break missingId;
            }

            id = R.id.gameRankTips;
            GameRankLayout gameRankTips = rootView.findViewById(id);
            if (gameRankTips == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.vRedPacketFloat;
            RedPacketProcessFloatEnter vRedPacketFloat = rootView.findViewById(id);
            if (vRedPacketFloat == null) {
                break missingId;
            }

            // Casting the bound root to ConstraintLayout throws ClassCastException if a layout
            // variant uses another root type.
            return new WanGameCustomOutsideRedpacketBinding((ConstraintLayout) rootView, adFreeTimeTips, gameLimitedTimeTips, gamePropsPackage, gameRankTips, ivMore, vRedPacketFloat);
        }
        // Reached only through a break, when id holds the unresolved id; getResourceName gives its
        // full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
