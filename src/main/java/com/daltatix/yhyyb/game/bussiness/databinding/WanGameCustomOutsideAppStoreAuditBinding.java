/*
 * Binds the wan_game_custom_outside_app_store_audit layout. inflate builds the view tree and hands
 * it to bind, which looks up the single child ivMore and stores it, together with the root, in a
 * holder. If ivMore is missing, bind throws a NullPointerException naming its resource, so a
 * layout edit that drops or renames it fails at bind time.
 */
package com.daltatix.yhyyb.game.bussiness.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.game.bussiness.R;

import unnamed.StringDecoder;

public final class WanGameCustomOutsideAppStoreAuditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivMore;

    private WanGameCustomOutsideAppStoreAuditBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivMore) {
        this.rootView = rootView;
        this.ivMore = ivMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WanGameCustomOutsideAppStoreAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WanGameCustomOutsideAppStoreAuditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so bind always receives the
        // layout's own root rather than the parent. The parent still lets the inflater build
        // layout params for that root.
        View root = inflater.inflate(R.layout.wan_game_custom_outside_app_store_audit, parent, false);
        // When attachToParent is true, parent must be non-null because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WanGameCustomOutsideAppStoreAuditBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            return new WanGameCustomOutsideAppStoreAuditBinding((ConstraintLayout) rootView, ivMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
