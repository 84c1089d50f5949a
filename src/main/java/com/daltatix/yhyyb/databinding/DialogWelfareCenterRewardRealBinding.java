/*
 * Binds the dialog_welfare_center_reward_real layout, whose root is a ConstraintLayout, to six
 * typed final fields. The inflate overloads feed bind. bind checks that every child id is present
 * before building the object, so callers can use each field without a null check. A missing id
 * ends in a NullPointerException carrying that id's resource name.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;
import com.daltatix.yhyyb.game.bussiness.widget.ExcludeFontPaddingTextView;

import unnamed.StringDecoder;

public final class DialogWelfareCenterRewardRealBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout. The layout's top element must therefore be a
     * ConstraintLayout or a subclass.
     */
    @NonNull
    private final ConstraintLayout rootView;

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

    private DialogWelfareCenterRewardRealBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cl1, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
            @NonNull ImageView ivConfirm, @NonNull TextView tvConfirm,
            @NonNull ExcludeFontPaddingTextView tvMoney) {
        this.rootView = rootView;
        this.cl1 = cl1;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivConfirm = ivConfirm;
        this.tvConfirm = tvConfirm;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWelfareCenterRewardRealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWelfareCenterRewardRealBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and the view is attached afterwards by
        // addView when asked. The one-argument overload passes a null parent, so the root gets no
        // parent params and stays detached. attachToParent true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.dialog_welfare_center_reward_real, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWelfareCenterRewardRealBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one is reported by its resource name.
        int id;
        // The lookup order only decides which id gets reported when several are absent. For
        // example, if tvConfirm and tvMoney are both missing, the break happens at tvConfirm and
        // tvMoney is never tried.
        missingId: {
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

            return new DialogWelfareCenterRewardRealBinding((ConstraintLayout) rootView, cl1, ivBg,
                    ivClose, ivConfirm, tvConfirm, tvMoney);
        }
        // This point is reachable only through a break, so id is the first id in lookup order that
        // findViewById did not find.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
