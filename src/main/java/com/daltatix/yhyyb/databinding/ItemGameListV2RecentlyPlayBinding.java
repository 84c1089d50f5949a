/*
 * Binds the recently-played item layout to typed fields for its image view and RecyclerView. The
 * inflate overloads build the view tree and pass it to bind. bind resolves each child by id once
 * and throws at once if one is absent. bind can also wrap a tree that was inflated elsewhere, such
 * as an item view handed to a RecyclerView adapter.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

public final class ItemGameListV2RecentlyPlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivRecentlyPlay;

    @NonNull
    public final RecyclerView rvRecentlyPlay;

    /**
     * Private, so every instance comes from bind after all of its null checks have passed.
     */
    private ItemGameListV2RecentlyPlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivRecentlyPlay, @NonNull RecyclerView rvRecentlyPlay) {
        this.rootView = rootView;
        this.ivRecentlyPlay = ivRecentlyPlay;
        this.rvRecentlyPlay = rvRecentlyPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameListV2RecentlyPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameListV2RecentlyPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout params, and the inflater never attaches the root
        // because the third argument is false. Attaching is done by hand below, so passing
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_game_list_v2_recently_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameListV2RecentlyPlayBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivRecentlyPlay;
            AppCompatImageView ivRecentlyPlay = rootView.findViewById(id);
            if (ivRecentlyPlay == null) {
                break missingId;
            }

            id = R.id.rvRecentlyPlay;
            RecyclerView rvRecentlyPlay = rootView.findViewById(id);
            if (rvRecentlyPlay == null) {
                break missingId;
            }

            return new ItemGameListV2RecentlyPlayBinding((ConstraintLayout) rootView, ivRecentlyPlay,
                    rvRecentlyPlay);
        }
        // Reached only through a break, so id holds the first lookup that failed, e.g.
        // R.id.rvRecentlyPlay when the image was found but the list was not. Its resource name
        // ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
