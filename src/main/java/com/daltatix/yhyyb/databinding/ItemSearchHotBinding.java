/*
 * Binds a hot-search entry, a tag icon and a text, whose views are inflated straight into a
 * required parent. inflate checks parent, attaches the children to it and then binds the parent
 * itself. Every lookup therefore searches all of parent's descendants, and getRoot returns the
 * parent. Apart from the layout and the image's id (ivTag), the flow is the same as in
 * ItemSearchHistoryBinding.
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

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of item_search_hot.xml (a merge layout: the root is the view it was inflated into). */
public final class ItemSearchHotBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView tvHistory;

    private ItemSearchHotBinding(@NonNull View rootView, @NonNull ImageView ivTag, @NonNull TextView tvHistory) {
        this.rootView = rootView;
        this.ivTag = ivTag;
        this.tvHistory = tvHistory;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected with a NullPointerException before inflation begins.
        if (parent == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        // Attaches because parent is non-null, so the children become children of parent.
        inflater.inflate(R.layout.item_search_hot, parent);
        // Lookups run on parent. If parent already holds a view with id ivTag or tvHistory, that
        // view may be the one bound.
        return bind(parent);
    }

    @NonNull
    public static ItemSearchHotBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks past the constructor, leaving id set to the missing view's id.
        missingId: {
            id = R.id.ivTag;
            ImageView ivTag = rootView.findViewById(id);
            if (ivTag == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView tvHistory = rootView.findViewById(id);
            if (tvHistory == null) {
                break missingId;
            }

            // Only reached when both children exist. The root is kept as a plain View with no
            // cast.
            return new ItemSearchHotBinding(rootView, ivTag, tvHistory);
        }
        // Reports the missing child by its full resource name appended to the decoded text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
