/*
 * Gives typed access to a row whose root is a LinearLayout holding an icon and a name, so callers
 * skip repeated id lookups. Both inflate overloads end in bind, which looks up each child id in
 * turn and either builds the holder or throws, naming the first id it could not find.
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

/** Holds the views of item_game_list_v2_banner_style_1.xml. */
public final class ItemGameListV2BannerStyle1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    private ItemGameListV2BannerStyle1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameListV2BannerStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not applied, because the inflater
        // has no container to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameListV2BannerStyle1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_list_v2_banner_style_1, parent, false);
        // Inflation always passes false, so the parent only supplies layout params. Attaching
        // happens here instead, and parent must be non-null when attachToParent is true or addView
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameListV2BannerStyle1Binding bind(@NonNull View rootView) {
        int id;
        // Each break skips the return and goes to the throw below, with id still holding the
        // lookup that failed.
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemGameListV2BannerStyle1Binding((LinearLayout) rootView, ivIcon, tvName);
        }
        // The message is the text from StringDecoder followed by the full resource name of the
        // failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
