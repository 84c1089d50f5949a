/*
 * Binds the style-1 game list item layout to typed fields. Its ConstraintLayout root holds a
 * Banner, a RecyclerView and two TextViews. Inflation goes through bind, which finds each child
 * once by id in a fixed order. bind then either returns a binding that holds all four views or
 * throws, naming the first one that is missing.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;
import com.youth.banner.Banner;

import unnamed.StringDecoder;

public final class ItemGameListV2Style1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RecyclerView rvGameList;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
     */
    private ItemGameListV2Style1Binding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
            @NonNull RecyclerView rvGameList, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.banner = banner;
        this.rvGameList = rvGameList;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameListV2Style1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameListV2Style1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on to the inflater. Passing false keeps the parent's layout
        // params for the root while the attach step below stays in this method's hands.
        View root = inflater.inflate(R.layout.item_game_list_v2_style_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameListV2Style1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run banner, rvGameList, tvMore, tvTitle. The first null ends the block and
            // leaves its id for the error message.
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.rvGameList;
            RecyclerView rvGameList = rootView.findViewById(id);
            if (rvGameList == null) {
                break missingId;
            }

            id = R.id.tvMore;
            TextView tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView itself is used as the ConstraintLayout root. A layout with a different root
            // type therefore throws ClassCastException here, not the NullPointerException below.
            return new ItemGameListV2Style1Binding((ConstraintLayout) rootView, banner, rvGameList, tvMore, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
