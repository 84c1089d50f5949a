/*
 * Binds the search result page, whose root is a StatusLayout wrapping a RecyclerView. Only
 * rvGameList is looked up by id. The statusLayout field is the root itself, so getRoot and
 * statusLayout return the same object.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.views.StatusLayout;
import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of page_game_search_result.xml. */
public final class PageGameSearchResultBinding implements ViewBinding {
    @NonNull
    private final StatusLayout rootView;

    @NonNull
    public final RecyclerView rvGameList;

    @NonNull
    public final StatusLayout statusLayout;

    private PageGameSearchResultBinding(@NonNull StatusLayout rootView, @NonNull RecyclerView rvGameList, @NonNull StatusLayout statusLayout) {
        this.rootView = rootView;
        this.rvGameList = rvGameList;
        this.statusLayout = statusLayout;
    }

    @Override
    @NonNull
    public StatusLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageGameSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageGameSearchResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the StatusLayout root is returned. parent gets the view
        // only when attachToParent is true, and must then be non-null.
        View root = inflater.inflate(R.layout.page_game_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageGameSearchResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup that can fail, so the error path can only name rvGameList.
            id = R.id.rvGameList;
            RecyclerView rvGameList = rootView.findViewById(id);
            if (rvGameList == null) {
                break missingId;
            }

            // Taken from the root rather than found by id; the cast throws ClassCastException if
            // bind gets a view that is not a StatusLayout.
            StatusLayout statusLayout = (StatusLayout) rootView;

            // rootView is passed twice, once as the root and once as statusLayout.
            return new PageGameSearchResultBinding((StatusLayout) rootView, rvGameList, statusLayout);
        }
        // Reached only when rvGameList is missing; its resource name is appended to the decoded
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
