/*
 * Binds the style-3 game list item layout, a ConstraintLayout root with a RecyclerView and two
 * TextViews, to typed public fields. Callers either inflate through one of the inflate overloads
 * or wrap an existing tree with bind. Both paths end in bind, which looks each child up once so
 * later code can reach the views without searching again.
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

public final class ItemGameListV2Style3Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvGameList;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and passes only views it has already checked for null.
     */
    private ItemGameListV2Style3Binding(@NonNull ConstraintLayout rootView,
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
    public static ItemGameListV2Style3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameListV2Style3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only shapes the root's layout params. The inflater never
        // attaches the root; the step below does so when asked.
        View root = inflater.inflate(R.layout.item_game_list_v2_style_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameListV2Style3Binding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.rvGameList;
            // If the list is absent, the block ends at once and the later lookups never run.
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

            return new ItemGameListV2Style3Binding((ConstraintLayout) rootView, rvGameList, tvMore,
                    tvTitle);
        }
        // The message is a fixed prefix decoded at run time, followed by the resource name of
        // whichever id the failed lookup left behind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
