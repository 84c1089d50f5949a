/*
 * Binds a recommendation row, a LinearLayout with a game icon, a game name and a number text, to
 * typed final fields. The no-parent inflate delegates to the three-argument form, which inflates
 * without attaching, optionally adds the row to parent, then calls bind. bind resolves the three
 * ids in order and returns a holder only when all exist; otherwise it throws, naming the missing
 * one.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of item_game_search_recommend.xml. */
public final class ItemGameSearchRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvNum;

    private ItemGameSearchRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon, @NonNull TextView tvGameName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.ivGameIcon = ivGameIcon;
        this.tvGameName = tvGameName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false yields a detached root whose layout_ attributes are not applied
        // until some container provides params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_search_recommend, parent, false);
        // Inflation used false above, so this is the only place the row joins parent.
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameSearchRecommendBinding bind(@NonNull View rootView) {
        int id;
        // On a failed check, break jumps past the return. id then holds the id just tried, which
        // the throw below reports.
        missingId: {
            id = R.id.ivGameIcon;
            ImageView ivGameIcon = rootView.findViewById(id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            // The last check. Reaching the return means ivGameIcon, tvGameName and tvNum were all
            // found.
            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after the child
            // checks have already passed.
            return new ItemGameSearchRecommendBinding((LinearLayout) rootView, ivGameIcon, tvGameName, tvNum);
        }
        // The message is the decoded text plus the resource name of the failing id, for example
        // the name for tvNum if only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
