/*
 * Binds the style-2 game list item layout to typed fields for its RecyclerView and its more and
 * title TextViews. inflate builds the tree and defers to bind. bind resolves the three children by
 * id and returns them together with the ConstraintLayout root, or throws if any of them is absent,
 * so callers never search the tree again.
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

import unnamed.StringDecoder;

public final class ItemGameListV2Style2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvGameList;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    private ItemGameListV2Style2Binding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvGameList, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
        this.rootView = rootView;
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
    public static ItemGameListV2Style2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not generated for any container and
        // the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameListV2Style2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_list_v2_style_2, parent, false);
        // A true flag needs a non-null parent, since parent.addView is called directly here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameListV2Style2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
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

            return new ItemGameListV2Style2Binding((ConstraintLayout) rootView, rvGameList, tvMore,
                    tvTitle);
        }
        // Reached only through a break, so id is the first failed lookup in the order rvGameList,
        // tvMore, tvTitle. getResourceName turns that id into its full resource name, which is
        // appended to the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
