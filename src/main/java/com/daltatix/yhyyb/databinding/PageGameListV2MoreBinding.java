/*
 * Binds the more-games page: a ConstraintLayout holding a back ImageView, a StatusLayout, a
 * category TabLayout and a ViewPager2. Both inflate variants inflate the layout detached,
 * optionally add the root to parent, then call bind. bind checks the four ids in order and throws
 * for the first absent one. getRoot returns the inflated ConstraintLayout, which the caller adds
 * to the screen when it does not let inflate attach it.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.daltatix.yhyyb.views.StatusLayout;
import com.google.android.material.tabs.TabLayout;
import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of page_game_list_v2_more.xml. */
public final class PageGameListV2MoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StatusLayout statusLayout;

    @NonNull
    public final TabLayout tbCategory;

    @NonNull
    public final ViewPager2 vpCategory;

    private PageGameListV2MoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull StatusLayout statusLayout, @NonNull TabLayout tbCategory, @NonNull ViewPager2 vpCategory) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.statusLayout = statusLayout;
        this.tbCategory = tbCategory;
        this.vpCategory = vpCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageGameListV2MoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root's layout_ attributes are not turned into
        // LayoutParams, and the caller must add getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PageGameListV2MoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply LayoutParams for the root. It
        // also keeps the returned view as this layout's root rather than parent.
        View root = inflater.inflate(R.layout.page_game_list_v2_more, parent, false);
        // With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageGameListV2MoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order ivBack, statusLayout, tbCategory, vpCategory, and id tracks
            // the current one for the error message.
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.statusLayout;
            StatusLayout statusLayout = rootView.findViewById(id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.tbCategory;
            TabLayout tbCategory = rootView.findViewById(id);
            if (tbCategory == null) {
                break missingId;
            }

            id = R.id.vpCategory;
            ViewPager2 vpCategory = rootView.findViewById(id);
            if (vpCategory == null) {
                break missingId;
            }

            // Reached only when all four views exist. The root cast throws ClassCastException if
            // bind is given a view that is not a ConstraintLayout.
            return new PageGameListV2MoreBinding((ConstraintLayout) rootView, ivBack, statusLayout, tbCategory, vpCategory);
        }
        // The resource name of the id that was not found is appended to the decoded message
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
