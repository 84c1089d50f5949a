/*
 * Binds the wan_game_custom_outside layout, whose root must be a ConstraintLayout holding seven
 * ids: a detail container, a guideline, two image views and three Lottie animation views. Both
 * inflate overloads end in bind, which resolves each id in a fixed order and caches the views in
 * public final fields, so callers reach them without further lookups. The first id that
 * findViewById cannot resolve stops the lookup and is reported by its resource name in a
 * NullPointerException; no partial binding is returned.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

public final class WanGameCustomOutsideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clDetail;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final ImageView ivGuide;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LottieAnimationView laDetail;

    @NonNull
    public final LottieAnimationView laDetailFinger;

    @NonNull
    public final LottieAnimationView laRemain;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private WanGameCustomOutsideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDetail, @NonNull Guideline guideline1,
            @NonNull ImageView ivGuide, @NonNull ImageView ivMore,
            @NonNull LottieAnimationView laDetail, @NonNull LottieAnimationView laDetailFinger,
            @NonNull LottieAnimationView laRemain) {
        this.rootView = rootView;
        this.clDetail = clDetail;
        this.guideline1 = guideline1;
        this.ivGuide = ivGuide;
        this.ivMore = ivMore;
        this.laDetail = laDetail;
        this.laDetailFinger = laDetailFinger;
        this.laRemain = laRemain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WanGameCustomOutsideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WanGameCustomOutsideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout params from parent without
        // adding it to parent. It also makes inflate return the layout root itself, which bind
        // requires.
        View root = inflater.inflate(R.layout.wan_game_custom_outside, parent, false);
        // Adds the root by hand after inflating. A null parent is not allowed when attachToParent
        // is true, while the one-argument overload never attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WanGameCustomOutsideBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        // The lookup order decides which id is reported when several are missing. If both
        // guideline1 and laRemain are absent, id still holds R.id.guideline1 at the break, so only
        // that name appears.
        missingId: {
            id = R.id.clDetail;
            ConstraintLayout clDetail = rootView.findViewById(id);
            if (clDetail == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = rootView.findViewById(id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.ivGuide;
            ImageView ivGuide = rootView.findViewById(id);
            if (ivGuide == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.laDetail;
            LottieAnimationView laDetail = rootView.findViewById(id);
            if (laDetail == null) {
                break missingId;
            }

            id = R.id.laDetailFinger;
            LottieAnimationView laDetailFinger = rootView.findViewById(id);
            if (laDetailFinger == null) {
                break missingId;
            }

            id = R.id.laRemain;
            LottieAnimationView laRemain = rootView.findViewById(id);
            if (laRemain == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here even when every child was found.
            return new WanGameCustomOutsideBinding((ConstraintLayout) rootView, clDetail,
                    guideline1, ivGuide, ivMore, laDetail, laDetailFinger, laRemain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
