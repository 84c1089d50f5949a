/*
 * Binds a detail row whose LinearLayout root holds two images (finish and reward card) and four
 * texts (number, reward, status and title). inflate creates the row without attaching it,
 * optionally adds it to parent, and calls bind. bind resolves all six ids in a fixed order and
 * builds an immutable holder only when every one exists. The first absent id ends the search and
 * is reported in a NullPointerException.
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

/** Holds the views of item_outside_jump_detail.xml. */
public final class ItemOutsideJumpDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFinish;

    @NonNull
    public final ImageView ivRewardCard;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitle;

    private ItemOutsideJumpDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFinish, @NonNull ImageView ivRewardCard, @NonNull TextView tvNum, @NonNull TextView tvReward, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivFinish = ivFinish;
        this.ivRewardCard = ivRewardCard;
        this.tvNum = tvNum;
        this.tvReward = tvReward;
        this.tvStatus = tvStatus;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOutsideJumpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent and false. The root is detached, and its layout_ attributes
        // are ignored for lack of a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOutsideJumpDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflation from attaching, so parent only lends layout params. Adding happens
        // below, and only on request.
        View root = inflater.inflate(R.layout.item_outside_jump_detail, parent, false);
        // A caller that will add the row itself must pass false to avoid a second add. A true flag
        // with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOutsideJumpDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns every failed lookup into a break to the throw after it, with id
        // left on the id that failed.
        missingId: {
            id = R.id.ivFinish;
            ImageView ivFinish = rootView.findViewById(id);
            if (ivFinish == null) {
                break missingId;
            }

            id = R.id.ivRewardCard;
            ImageView ivRewardCard = rootView.findViewById(id);
            if (ivRewardCard == null) {
                break missingId;
            }

            // Lookups continue in declaration order. For example, with tvNum and tvStatus both
            // absent, only tvNum is reported.
            id = R.id.tvNum;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvReward;
            TextView tvReward = rootView.findViewById(id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every child was found to reach this line. The cast still throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new ItemOutsideJumpDetailBinding((LinearLayout) rootView, ivFinish, ivRewardCard, tvNum, tvReward, tvStatus, tvTitle);
        }
        // getResourceName expands id to package:id/entry form, which is appended to the decoded
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
