/*
 * Binds a history entry, a delete icon and a text, whose views are inflated directly into a
 * required parent. inflate rejects a null parent, attaches the children to it, then binds the
 * parent. Lookups therefore search the parent's whole subtree, and getRoot returns the parent.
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

/** Holds the views of item_search_history.xml (a merge layout: the root is the view it was inflated into). */
public final class ItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvHistory;

    private ItemSearchHistoryBinding(@NonNull View rootView, @NonNull ImageView ivDelete, @NonNull TextView tvHistory) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.tvHistory = tvHistory;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException before any inflation if parent is null, despite
        // the annotation.
        if (parent == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        // The two-argument form attaches because parent is non-null here, so the children land
        // directly in parent.
        inflater.inflate(R.layout.item_search_history, parent);
        // Binding parent means any same-id view already under parent could be matched instead of
        // the new one.
        return bind(parent);
    }

    @NonNull
    public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks to the throw below, and id names the view that was not found.
        missingId: {
            id = R.id.ivDelete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView tvHistory = rootView.findViewById(id);
            if (tvHistory == null) {
                break missingId;
            }

            // rootView stays an uncast View, since the host can be any container.
            return new ItemSearchHistoryBinding(rootView, ivDelete, tvHistory);
        }
        // The message is the decoded text followed by the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
