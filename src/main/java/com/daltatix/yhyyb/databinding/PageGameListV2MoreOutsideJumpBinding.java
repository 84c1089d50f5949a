/*
 * Binds a game-list page made of a SmartRefreshLayout and a RecyclerView inside a ConstraintLayout
 * root. Callers use one of the two inflate methods, which both end in bind, or call bind on a view
 * they already have. Either way both ids must resolve, or construction stops with an exception
 * naming the missing one.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of page_game_list_v2_more_outside_jump.xml. */
public final class PageGameListV2MoreOutsideJumpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvGameList;

    @NonNull
    public final SmartRefreshLayout srlGameList;

    private PageGameListV2MoreOutsideJumpBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGameList, @NonNull SmartRefreshLayout srlGameList) {
        this.rootView = rootView;
        this.rvGameList = rvGameList;
        this.srlGameList = srlGameList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageGameListV2MoreOutsideJumpBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent; the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageGameListV2MoreOutsideJumpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When given, parent only supplies layout params here. Attaching is done separately below
        // so that inflate returns the layout's own root.
        View root = inflater.inflate(R.layout.page_game_list_v2_more_outside_jump, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent; a null parent with true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageGameListV2MoreOutsideJumpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // rvGameList is checked before srlGameList, so if both are missing the error names
            // rvGameList.
            id = R.id.rvGameList;
            RecyclerView rvGameList = rootView.findViewById(id);
            if (rvGameList == null) {
                break missingId;
            }

            id = R.id.srlGameList;
            SmartRefreshLayout srlGameList = rootView.findViewById(id);
            if (srlGameList == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups succeed; any other root
            // type throws ClassCastException.
            return new PageGameListV2MoreOutsideJumpBinding((ConstraintLayout) rootView, rvGameList, srlGameList);
        }
        // id still holds the failed lookup, and its resource name completes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
