/*
 * Binds the staggered-grid game card layout to typed fields under a CardView root. These are a
 * GameScoreRatingBar, a large game image, a game icon, and title and subtitle TextViews. Both
 * inflate overloads build the tree and pass it to bind, which finds the five children by id once
 * each. bind either returns them with the root or throws, naming the first absent one. Unlike the
 * other list item bindings here, getRoot returns a CardView, so the layout's root element must be
 * one.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.biz.base.widget.GameScoreRatingBar;
import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class ItemGameListV2StyleStaggeredGridBinding implements ViewBinding {
    /**
     * Typed as CardView, and getRoot exposes this narrower type to callers.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final GameScoreRatingBar gameScoreRatingBar;

    /**
     * Bound from the id item_game_img; its underscores become camel case in the field name.
     */
    @NonNull
    public final AppCompatImageView itemGameImg;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final TextView tvGameSubTitle;

    @NonNull
    public final TextView tvGameTitle;

    private ItemGameListV2StyleStaggeredGridBinding(@NonNull CardView rootView,
            @NonNull GameScoreRatingBar gameScoreRatingBar,
            @NonNull AppCompatImageView itemGameImg, @NonNull ImageView ivGameIcon, @NonNull
            TextView tvGameSubTitle, @NonNull TextView tvGameTitle) {
        this.rootView = rootView;
        this.gameScoreRatingBar = gameScoreRatingBar;
        this.itemGameImg = itemGameImg;
        this.ivGameIcon = ivGameIcon;
        this.tvGameSubTitle = tvGameSubTitle;
        this.tvGameTitle = tvGameTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameListV2StyleStaggeredGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameListV2StyleStaggeredGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params for the CardView root here. The attach step below is
        // separate and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_game_list_v2_style_staggered_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameListV2StyleStaggeredGridBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The five lookups run in field order. Each null leaves its id in id and skips to the
        // error path.
        missingId: {
            id = R.id.gameScoreRatingBar;
            GameScoreRatingBar gameScoreRatingBar = rootView.findViewById(id);
            if (gameScoreRatingBar == null) {
                break missingId;
            }

            id = R.id.item_game_img;
            AppCompatImageView itemGameImg = rootView.findViewById(id);
            if (itemGameImg == null) {
                break missingId;
            }

            id = R.id.ivGameIcon;
            ImageView ivGameIcon = rootView.findViewById(id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.tvGameSubTitle;
            TextView tvGameSubTitle = rootView.findViewById(id);
            if (tvGameSubTitle == null) {
                break missingId;
            }

            id = R.id.tvGameTitle;
            TextView tvGameTitle = rootView.findViewById(id);
            if (tvGameTitle == null) {
                break missingId;
            }

            // No lookup checks the root's type, so a root that is not a CardView throws
            // ClassCastException at this cast.
            return new ItemGameListV2StyleStaggeredGridBinding((CardView) rootView, gameScoreRatingBar,
                    itemGameImg, ivGameIcon, tvGameSubTitle, tvGameTitle);
        }
        // getResourceName gives the package-qualified name of the failed id, which is appended to
        // the decoded message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
