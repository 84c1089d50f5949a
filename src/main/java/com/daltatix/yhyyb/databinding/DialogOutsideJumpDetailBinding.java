/*
 * Binds dialog_outside_jump_detail: close image, game icon, name and description, a task-plan list
 * and a go button, all under a LinearLayout root. inflate creates the layout and passes it to
 * bind, which looks up the six ids in alphabetical field order. It returns a binding only when all
 * are present and otherwise throws, naming the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of dialog_outside_jump_detail.xml. */
public final class DialogOutsideJumpDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot, typed as the LinearLayout root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGameIcon;

    /**
     * Only the RecyclerView itself is bound; neither its adapter nor its layout manager is set
     * here.
     */
    @NonNull
    public final RecyclerView rvTaskPlan;

    @NonNull
    public final TextView tvGameDesc;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGo;

    /**
     * Private; bind is the only caller and has already checked every view.
     */
    private DialogOutsideJumpDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivGameIcon, @NonNull RecyclerView rvTaskPlan, @NonNull TextView tvGameDesc, @NonNull TextView tvGameName, @NonNull TextView tvGo) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivGameIcon = ivGameIcon;
        this.rvTaskPlan = rvTaskPlan;
        this.tvGameDesc = tvGameDesc;
        this.tvGameName = tvGameName;
        this.tvGo = tvGo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOutsideJumpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOutsideJumpDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the root, and a non-null parent only
        // supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_outside_jump_detail, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOutsideJumpDetailBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so it holds the failing id when a break happens.
        int id;
        // Each failed lookup breaks to the throw; otherwise the block returns.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivGameIcon;
            ImageView ivGameIcon = rootView.findViewById(id);
            if (ivGameIcon == null) {
                break missingId;
            }

            // The list is checked third; if it and tvGo are both missing, the message names
            // rvTaskPlan.
            id = R.id.rvTaskPlan;
            RecyclerView rvTaskPlan = rootView.findViewById(id);
            if (rvTaskPlan == null) {
                break missingId;
            }

            id = R.id.tvGameDesc;
            TextView tvGameDesc = rootView.findViewById(id);
            if (tvGameDesc == null) {
                break missingId;
            }

            id = R.id.tvGameName;
            TextView tvGameName = rootView.findViewById(id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tvGo;
            TextView tvGo = rootView.findViewById(id);
            if (tvGo == null) {
                break missingId;
            }

            // All six were found; a root that is not a LinearLayout fails this cast.
            return new DialogOutsideJumpDetailBinding((LinearLayout) rootView, ivClose, ivGameIcon, rvTaskPlan, tvGameDesc, tvGameName, tvGo);
        }
        // Full resource name of the id that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the decoded prefix to that name.
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
