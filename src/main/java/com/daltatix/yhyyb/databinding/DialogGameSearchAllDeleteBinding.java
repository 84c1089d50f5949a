/*
 * Binds the two buttons of dialog_game_search_all_delete, cancel and confirm, under a LinearLayout
 * root. inflate builds the layout and passes it to bind, which looks up tvCancel and then
 * tvConfirm and throws naming whichever is missing first. A root that is not a LinearLayout fails
 * the cast in bind.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of dialog_game_search_all_delete.xml. */
public final class DialogGameSearchAllDeleteBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    private DialogGameSearchAllDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameSearchAllDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameSearchAllDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here returns the layout root itself; with a non-null parent, LayoutParams
        // still come from that parent.
        View root = inflater.inflate(R.layout.dialog_game_search_all_delete, parent, false);
        // attachToParent true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameSearchAllDeleteBinding bind(@NonNull View rootView) {
        // Holds the id being searched for, so the error path can name the missing view.
        int id;
        // A break skips the return and reaches the throw; a complete lookup returns from inside.
        missingId: {
            // tvCancel is checked before tvConfirm, so if both are missing the message names
            // tvCancel.
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout.
            return new DialogGameSearchAllDeleteBinding((LinearLayout) rootView, tvCancel, tvConfirm);
        }
        // Only reached by a break, so id is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Message is the decoded prefix followed by the full resource name.
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
