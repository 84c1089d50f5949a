/*
 * Binds the outside-jump game list item layout to typed fields under a ConstraintLayout root.
 * These are a RecyclerView, an ImageView under the id tvMore, and tips and title TextViews. The
 * inflate overloads build the tree and call bind. bind resolves the four children by id in order
 * and returns a binding only when every one of them exists.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class ItemGameListV2StyleOutsideJumpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvGameList;

    /**
     * An ImageView here, while the other list item bindings type the same id as a TextView. Code
     * that calls setText on this field will not compile.
     */
    @NonNull
    public final ImageView tvMore;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    private ItemGameListV2StyleOutsideJumpBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvGameList, @NonNull ImageView tvMore, @NonNull TextView tvTips,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvGameList = rvGameList;
        this.tvMore = tvMore;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameListV2StyleOutsideJumpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameListV2StyleOutsideJumpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params but is not attached by the inflater. Passing
        // attachToParent true needs a non-null parent for addView below.
        View root = inflater.inflate(R.layout.item_game_list_v2_style_outside_jump, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameListV2StyleOutsideJumpBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rvGameList;
            RecyclerView rvGameList = rootView.findViewById(id);
            if (rvGameList == null) {
                break missingId;
            }

            id = R.id.tvMore;
            // findViewById is generic, so this assignment casts the result to ImageView. A view of
            // another type under this id throws ClassCastException here instead of returning null.
            ImageView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemGameListV2StyleOutsideJumpBinding((ConstraintLayout) rootView, rvGameList,
                    tvMore, tvTips, tvTitle);
        }
        // Lookup order is rvGameList, tvMore, tvTips, tvTitle. So if both tvTips and tvTitle are
        // absent, only tvTips is named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
