/*
 * Wraps the hot-search merge layout. inflate attaches its single FlexboxLayout child straight into
 * the given parent, then hands that parent to bind, which finds the child by id. Because the
 * layout has no root of its own, getRoot returns the parent rather than a view created here.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of layout_game_search_hot.xml (a merge layout: the root is the view it was inflated into). */
public final class LayoutGameSearchHotBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FlexboxLayout flowLayout;

    private LayoutGameSearchHotBinding(@NonNull View rootView, @NonNull FlexboxLayout flowLayout) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameSearchHotBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails here with NullPointerException before anything is inflated, since a
        // merge layout cannot be inflated without a parent.
        if (parent == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        // The two-argument inflate attaches the inflated views to parent, so they are already its
        // children when bind searches it.
        inflater.inflate(R.layout.layout_game_search_hot, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutGameSearchHotBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flowLayout;
            FlexboxLayout flowLayout = rootView.findViewById(id);
            if (flowLayout == null) {
                break missingId;
            }

            return new LayoutGameSearchHotBinding(rootView, flowLayout);
        }
        // Reached only through the break, so id still holds R.id.flowLayout, and its resource name
        // ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
