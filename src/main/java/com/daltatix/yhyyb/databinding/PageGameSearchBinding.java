/*
 * Binds the game search page: a LinearLayout root holding the search EditText, a search TextView,
 * a back ImageView and a FrameLayout container. inflate creates the root detached, attaches it to
 * parent only on request, and passes it to bind. bind finds the four views by id in the order
 * etSearch, flSearchContent, ivBack, tvSearch. It gives up at the first missing one with an
 * exception carrying that id's resource name.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of page_game_search.xml. */
public final class PageGameSearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flSearchContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvSearch;

    private PageGameSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull FrameLayout flSearchContent, @NonNull ImageView ivBack, @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flSearchContent = flSearchContent;
        this.ivBack = ivBack;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the one combination that never
        // calls addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageGameSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so root is the layout's own LinearLayout, which bind
        // needs for its cast.
        View root = inflater.inflate(R.layout.page_game_search, parent, false);
        if (attachToParent) {
            // Attaching is done after inflating rather than by the inflater, with the same result:
            // root becomes the last child of parent. parent must be non-null on this path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageGameSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its id so the code after the block knows which view was
            // absent. For example, a missing ivBack leaves id at R.id.ivBack and tvSearch is never
            // looked up.
            id = R.id.etSearch;
            EditText etSearch = rootView.findViewById(id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.flSearchContent;
            FrameLayout flSearchContent = rootView.findViewById(id);
            if (flSearchContent == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tvSearch;
            TextView tvSearch = rootView.findViewById(id);
            if (tvSearch == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout fails with ClassCastException when bind gets
            // another root type.
            return new PageGameSearchBinding((LinearLayout) rootView, etSearch, flSearchContent, ivBack, tvSearch);
        }
        // Reachable only through a break, so id is the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
