/*
 * Binds the dialog_welfare_center_reward layout, whose root is a FrameLayout, to seven typed final
 * fields. Both inflate overloads end in bind. bind finds every child by id under the root and
 * calls the private constructor only when all of them are present, so a returned binding never
 * holds a null view. If the layout lacks any id, bind throws a NullPointerException that names
 * that id.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.game.bussiness.widget.ExcludeFontPaddingTextView;

import unnamed.StringDecoder;

public final class DialogWelfareCenterRewardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the root to FrameLayout, so a layout
     * whose top view has another type throws ClassCastException there.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final ConstraintLayout cl1;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final ExcludeFontPaddingTextView tvMoney;

    private DialogWelfareCenterRewardBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout cl1,
            @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivConfirm,
            @NonNull TextView tvConfirm, @NonNull ExcludeFontPaddingTextView tvMoney) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.cl1 = cl1;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivConfirm = ivConfirm;
        this.tvConfirm = tvConfirm;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWelfareCenterRewardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelfareCenterRewardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent still supplies the root's layout params,
        // the explicit addView does the attaching, and bind therefore gets the layout's own root
        // rather than the parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_welfare_center_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWelfareCenterRewardBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block past the return, and id still holds the id
        // that failed. For example, if only ivClose is absent, the first three lookups succeed, id
        // is R.id.ivClose at the break, and the message ends with its name in package:type/entry
        // form, ending in id/ivClose.
        missingId: {
            id = R.id.bannerContainer;
            FrameLayout bannerContainer = rootView.findViewById(id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.cl1;
            ConstraintLayout cl1 = rootView.findViewById(id);
            if (cl1 == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivConfirm;
            ImageView ivConfirm = rootView.findViewById(id);
            if (ivConfirm == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            ExcludeFontPaddingTextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            return new DialogWelfareCenterRewardBinding((FrameLayout) rootView, bannerContainer,
                    cl1, ivBg, ivClose, ivConfirm, tvConfirm, tvMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception text is a fixed message from StringDecoder with the missing resource name
        // appended.
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
