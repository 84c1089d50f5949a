/*
 * Binds the item_game_classification layout, whose root is a ConstraintLayout, to three fields.
 * These are a custom ClassificationBgView, a TextView and a plain View. inflate passes the root to
 * bind, which finds all three by id and returns a fully populated binding. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.home.classification.ClassificationBgView;

import unnamed.StringDecoder;

public final class ItemGameClassificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ClassificationBgView bgView;

    @NonNull
    public final TextView tvName;

    /**
     * Typed as plain View, so any view class under the id vSelected passes bind.
     */
    @NonNull
    public final View vSelected;

    private ItemGameClassificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ClassificationBgView bgView, @NonNull TextView tvName, @NonNull View vSelected) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.tvName = tvName;
        this.vSelected = vSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameClassificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies only layout params. Attaching is done below by addView,
        // and only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_game_classification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameClassificationBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // With three lookups, the reported id follows their order. For example, if tvName and
        // vSelected are both missing, the break happens at tvName with id = R.id.tvName, and
        // vSelected is never tried.
        missingId: {
            id = R.id.bgView;
            ClassificationBgView bgView = rootView.findViewById(id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vSelected;
            View vSelected = rootView.findViewById(id);
            if (vSelected == null) {
                break missingId;
            }

            return new ItemGameClassificationBinding((ConstraintLayout) rootView, bgView, tvName,
                    vSelected);
        }
        // Only a break reaches here. The missing id's resource name is appended to the decoded
        // message of the thrown exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
