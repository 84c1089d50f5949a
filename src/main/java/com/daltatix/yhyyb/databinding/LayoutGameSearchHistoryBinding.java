/*
 * Binds the search-history panel, an edit area, a FlexboxLayout of entries, a switch icon and two
 * edit-action texts, whose views are inflated directly into a required parent. inflate rejects a
 * null parent, attaches the children to it and binds the parent, so lookups search the parent's
 * whole subtree. bind checks the five ids in a fixed order and builds the holder only when all are
 * present. getRoot returns the parent, not a root of this layout.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of layout_game_search_history.xml (a merge layout: the root is the view it was inflated into). */
public final class LayoutGameSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Held as a plain View, so any widget class under this id is accepted.
     */
    @NonNull
    public final View clEdit;

    /**
     * A FlexboxLayout from the flexbox library. A view of another class under this id throws
     * ClassCastException during bind.
     */
    @NonNull
    public final FlexboxLayout flowLayout;

    @NonNull
    public final ImageView ivSwitchEdit;

    @NonNull
    public final TextView tvEditDeleteAll;

    @NonNull
    public final TextView tvEditFinish;

    private LayoutGameSearchHistoryBinding(@NonNull View rootView, @NonNull View clEdit, @NonNull FlexboxLayout flowLayout, @NonNull ImageView ivSwitchEdit, @NonNull TextView tvEditDeleteAll, @NonNull TextView tvEditFinish) {
        this.rootView = rootView;
        this.clEdit = clEdit;
        this.flowLayout = flowLayout;
        this.ivSwitchEdit = ivSwitchEdit;
        this.tvEditDeleteAll = tvEditDeleteAll;
        this.tvEditFinish = tvEditFinish;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent throws a NullPointerException before anything is inflated.
        if (parent == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        // The two-argument form attaches for a non-null parent, so the panel's children are added
        // straight into parent.
        inflater.inflate(R.layout.layout_game_search_history, parent);
        // parent becomes the binding root. A view already under parent with one of these ids may
        // be matched instead of the new one.
        return bind(parent);
    }

    @NonNull
    public static LayoutGameSearchHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order below. The first absent id breaks out, and later ids are not
        // checked.
        missingId: {
            id = R.id.clEdit;
            View clEdit = rootView.findViewById(id);
            if (clEdit == null) {
                break missingId;
            }

            id = R.id.flowLayout;
            // The generic findViewById casts to the declared type, so a non-FlexboxLayout here
            // fails with ClassCastException, not with the missing-id error.
            FlexboxLayout flowLayout = rootView.findViewById(id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.ivSwitchEdit;
            ImageView ivSwitchEdit = rootView.findViewById(id);
            if (ivSwitchEdit == null) {
                break missingId;
            }

            id = R.id.tvEditDeleteAll;
            TextView tvEditDeleteAll = rootView.findViewById(id);
            if (tvEditDeleteAll == null) {
                break missingId;
            }

            id = R.id.tvEditFinish;
            TextView tvEditFinish = rootView.findViewById(id);
            if (tvEditFinish == null) {
                break missingId;
            }

            // All five children were found. rootView is stored uncast because the host can be any
            // container.
            return new LayoutGameSearchHistoryBinding(rootView, clEdit, flowLayout, ivSwitchEdit, tvEditDeleteAll, tvEditFinish);
        }
        // getResourceName expands id to package:id/entry form, which is appended to the decoded
        // text so the failing view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
