/*
 * Binds a block whose views (a change icon, a count text and a title) are inflated straight into a
 * caller-supplied parent rather than into a root of their own. inflate adds the children to parent
 * and then binds parent itself. Every id lookup therefore searches the parent's whole subtree, and
 * getRoot returns that parent.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of item_lucky_draw_change.xml, a <merge> layout bound to the view that hosts it. */
public final class ItemLuckyDrawChangeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivChange;

    @NonNull
    public final TextView tvChangeNum;

    @NonNull
    public final TextView tvTitle;

    private ItemLuckyDrawChangeBinding(@NonNull View rootView, @NonNull ImageView ivChange, @NonNull TextView tvChangeNum, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivChange = ivChange;
        this.tvChangeNum = tvChangeNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLuckyDrawChangeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With a non-null parent, this two-argument form attaches. The children become children of
        // parent, and the return value, which is parent, is not needed.
        inflater.inflate(R.layout.item_lucky_draw_change, parent);
        // bind receives parent, so lookups search all of parent's descendants. If parent already
        // held a view with one of these ids, that earlier view may be found instead.
        return bind(parent);
    }

    @NonNull
    public static ItemLuckyDrawChangeBinding bind(@NonNull View rootView) {
        int id;
        // Any break skips the constructor, and id keeps the value of the lookup that found
        // nothing.
        missingId: {
            id = R.id.ivChange;
            ImageView ivChange = rootView.findViewById(id);
            if (ivChange == null) {
                break missingId;
            }

            id = R.id.tvChangeNum;
            TextView tvChangeNum = rootView.findViewById(id);
            if (tvChangeNum == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is stored as a plain View with no cast, so any container type can host
            // these children.
            return new ItemLuckyDrawChangeBinding(rootView, ivChange, tvChangeNum, tvTitle);
        }
        // Reports the missing child by its full resource name, appended to the decoded text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
