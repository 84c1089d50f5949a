/*
 * Binds the lucky-draw item layout to typed fields for a Banner, a LuckyDrawPanel, go and title
 * TextViews, and the ConstraintLayout root. Inflation ends in bind, which looks up each child by
 * id and throws naming the first absent one. The root is exposed twice: privately through getRoot
 * and publicly through the rootView field. Both end up holding the same object, because bind
 * passes one view for both.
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
import com.daltatix.yhyyb.home.game_list_v2.luck_draw.LuckyDrawPanel;
import com.youth.banner.Banner;

import unnamed.StringDecoder;

public final class ItemGameListV2StyleLuckyDrawBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same view here and to the public rootView field.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final Banner banner;

    @NonNull
    public final LuckyDrawPanel luckDrawPanel;

    /**
     * Not found by id: bind fills it with the root view itself, so it is the very object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvGo;

    @NonNull
    public final TextView tvTitle;

    private ItemGameListV2StyleLuckyDrawBinding(@NonNull ConstraintLayout root,
            @NonNull Banner banner, @NonNull LuckyDrawPanel luckDrawPanel,
            @NonNull ConstraintLayout rootView, @NonNull TextView tvGo, @NonNull TextView tvTitle) {
        this.root = root;
        this.banner = banner;
        this.luckDrawPanel = luckDrawPanel;
        this.rootView = rootView;
        this.tvGo = tvGo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemGameListV2StyleLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameListV2StyleLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_game_list_v2_style_lucky_draw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameListV2StyleLuckyDrawBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.luckDrawPanel;
            LuckyDrawPanel luckDrawPanel = rootView.findViewById(id);
            if (luckDrawPanel == null) {
                break missingId;
            }

            // The root view is reused rather than searched for, so this step cannot fail with a
            // missing id. A root of another type throws ClassCastException instead.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = R.id.tvGo;
            TextView tvGo = rootView.findViewById(id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemGameListV2StyleLuckyDrawBinding((ConstraintLayout) rootView, banner,
                    luckDrawPanel, rootView2, tvGo, tvTitle);
        }
        // id names the first failed lookup among banner, luckDrawPanel, tvGo and tvTitle. The root
        // cast above never changes id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
