/*
 * Wraps a list row with a LinearLayout root that holds a game icon, a red-packet icon, a game name
 * and a red-packet text, and exposes all four as typed final fields. inflate builds the row and
 * hands it to bind. bind looks up the four ids in a fixed order and either builds the holder or
 * throws for the first id it cannot find. Once built, an instance never changes its references.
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

/** Holds the views of item_game_list_v2_item_style_1.xml. */
public final class ItemGameListV2ItemStyle1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final ImageView ivRedPacket;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGameRedPacket;

    private ItemGameListV2ItemStyle1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivGameIcon, @NonNull ImageView ivRedPacket, @NonNull TextView tvGameName, @NonNull TextView tvGameRedPacket) {
        this.rootView = rootView;
        this.ivGameIcon = ivGameIcon;
        this.ivRedPacket = ivRedPacket;
        this.tvGameName = tvGameName;
        this.tvGameRedPacket = tvGameRedPacket;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameListV2ItemStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent: the row comes back detached, with no layout params taken
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameListV2ItemStyle1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only supplies layout params here. Attaching is decided below, so a
        // caller that adds the row itself passes false.
        View root = inflater.inflate(R.layout.item_game_list_v2_item_style_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameListV2ItemStyle1Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order. If both ivRedPacket and tvGameName are absent, only
        // ivRedPacket is reported, because the first break ends the search.
        missingId: {
            id = R.id.ivGameIcon;
            ImageView ivGameIcon = rootView.findViewById(id);
            if (ivGameIcon == null) {
                break missingId;
            }

            id = R.id.ivRedPacket;
            ImageView ivRedPacket = rootView.findViewById(id);
            if (ivRedPacket == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tvGameRedPacket;
            TextView tvGameRedPacket = rootView.findViewById(id);
            if (tvGameRedPacket == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed, so every field of the holder is
            // non-null.
            return new ItemGameListV2ItemStyle1Binding((LinearLayout) rootView, ivGameIcon, ivRedPacket, tvGameName, tvGameRedPacket);
        }
        // getResourceName turns the numeric id into its full name, in the form package:id/entry.
        // That name is appended to the decoded text to identify which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
