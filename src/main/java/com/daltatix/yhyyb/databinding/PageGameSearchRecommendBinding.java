/*
 * Binds the search recommendation page, a LinearLayout holding a game RecyclerView, a
 * GameSearchHistoryView and a GameSearchHotView. inflate creates the root without attaching it,
 * adds it to parent when asked, and passes it to bind. bind resolves rvGameList, searchHistoryView
 * and searchHotView in that order. A missing view ends bind with a NullPointerException naming it,
 * so a binding object always holds all three views.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.home.search.GameSearchHistoryView;
import com.daltatix.yhyyb.home.search.GameSearchHotView;
import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of page_game_search_recommend.xml. */
public final class PageGameSearchRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvGameList;

    @NonNull
    public final GameSearchHistoryView searchHistoryView;

    @NonNull
    public final GameSearchHotView searchHotView;

    private PageGameSearchRecommendBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGameList, @NonNull GameSearchHistoryView searchHistoryView, @NonNull GameSearchHotView searchHotView) {
        this.rootView = rootView;
        this.rvGameList = rvGameList;
        this.searchHistoryView = searchHistoryView;
        this.searchHotView = searchHotView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageGameSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the returned root stands alone until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageGameSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here; it only affects how the root's layout params are built.
        View root = inflater.inflate(R.layout.page_game_search_recommend, parent, false);
        if (attachToParent) {
            // Only this branch touches parent, so parent must be non-null when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageGameSearchRecommendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rvGameList;
            RecyclerView rvGameList = rootView.findViewById(id);
            if (rvGameList == null) {
                break missingId;
            }

            // The custom views are found by id like any other view. If the view under that id is
            // of another class, the assignment throws ClassCastException rather than the
            // missing-view exception.
            id = R.id.searchHistoryView;
            GameSearchHistoryView searchHistoryView = rootView.findViewById(id);
            if (searchHistoryView == null) {
                break missingId;
            }

            id = R.id.searchHotView;
            GameSearchHotView searchHotView = rootView.findViewById(id);
            if (searchHotView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all three lookups succeed.
            return new PageGameSearchRecommendBinding((LinearLayout) rootView, rvGameList, searchHistoryView, searchHotView);
        }
        // The message is the decoded prefix plus the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
