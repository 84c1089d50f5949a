/*
 * Binds a search-result row with the same seven children as ItemGameListV2ItemStyle2Binding: a
 * GameScoreRatingBar, icon and red-packet images, and name, play count, red-packet and subtitle
 * texts. It inflates its own layout instead. The flow is the same: inflate creates the
 * LinearLayout row without attaching it, optionally adds it to parent, and passes it to bind. bind
 * verifies every id in a fixed order before building the immutable holder, and throws for the
 * first absent id, so no holder is ever partly filled.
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

import com.biz.base.widget.GameScoreRatingBar;
import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of item_game_search_result_list.xml. */
public final class ItemGameSearchResultListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GameScoreRatingBar gameScoreRatingBar;

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final ImageView ivRedPacket;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGamePlayNum;

    @NonNull
    public final TextView tvGameRedPacket;

    @NonNull
    public final TextView tvGameSubTitle;

    private ItemGameSearchResultListBinding(@NonNull LinearLayout rootView, @NonNull GameScoreRatingBar gameScoreRatingBar, @NonNull ImageView ivGameIcon, @NonNull ImageView ivRedPacket, @NonNull TextView tvGameName, @NonNull TextView tvGamePlayNum, @NonNull TextView tvGameRedPacket, @NonNull TextView tvGameSubTitle) {
        this.rootView = rootView;
        this.gameScoreRatingBar = gameScoreRatingBar;
        this.ivGameIcon = ivGameIcon;
        this.ivRedPacket = ivRedPacket;
        this.tvGameName = tvGameName;
        this.tvGamePlayNum = tvGamePlayNum;
        this.tvGameRedPacket = tvGameRedPacket;
        this.tvGameSubTitle = tvGameSubTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent with no attaching. The root comes back free-standing, and
        // its layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so that inflation only borrows parent's layout params; whether
        // the row is really added is decided just below.
        View root = inflater.inflate(R.layout.item_game_search_result_list, parent, false);
        if (attachToParent) {
            // Callers that add rows themselves must pass false here, or the view would be added
            // twice. A true flag with a null parent throws at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameSearchResultListBinding bind(@NonNull View rootView) {
        int id;
        // All seven lookups share one exit: any break lands after this block, where id names the
        // lookup that failed.
        missingId: {
            id = R.id.gameScoreRatingBar;
            // The generic findViewById casts to the declared type, so a view of another class
            // under this id throws ClassCastException instead of reaching the missing-id path.
            GameScoreRatingBar gameScoreRatingBar = rootView.findViewById(id);
            if (gameScoreRatingBar == null) {
                break missingId;
            }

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

            // Example: if tvGamePlayNum is absent, the four checks before it pass, this one
            // breaks, and the later texts are never looked up.
            id = R.id.tvGamePlayNum;
            TextView tvGamePlayNum = rootView.findViewById(id);
            if (tvGamePlayNum == null) {
                break missingId;
            }

            id = R.id.tvGameRedPacket;
            TextView tvGameRedPacket = rootView.findViewById(id);
            if (tvGameRedPacket == null) {
                break missingId;
            }

            id = R.id.tvGameSubTitle;
            TextView tvGameSubTitle = rootView.findViewById(id);
            if (tvGameSubTitle == null) {
                break missingId;
            }

            // Only reached with all seven children found. The root itself must be a LinearLayout,
            // or this cast throws.
            return new ItemGameSearchResultListBinding((LinearLayout) rootView, gameScoreRatingBar, ivGameIcon, ivRedPacket, tvGameName, tvGamePlayNum, tvGameRedPacket, tvGameSubTitle);
        }
        // Builds the error from the decoded text plus the full resource name of id, so the message
        // names the exact view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
