/*
 * Binds a tab item, a LinearLayout root holding a label text and a plain marker view, to typed
 * final fields. inflate creates the item without attaching it, optionally adds it to parent, and
 * calls bind. bind resolves both ids in order and returns a holder only when both exist, otherwise
 * it throws, naming the missing id.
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

/** Holds the views of layout_game_list_v2_tab_item.xml. */
public final class LayoutGameListV2TabItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTabItem;

    /**
     * Typed as a plain View, so the layout may put any widget class under this id.
     */
    @NonNull
    public final View vTabItem;

    private LayoutGameListV2TabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTabItem, @NonNull View vTabItem) {
        this.rootView = rootView;
        this.tvTabItem = tvTabItem;
        this.vTabItem = vTabItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGameListV2TabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching: the item is returned detached, and its layout_
        // attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGameListV2TabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent only supplies layout params. Adding happens below, and
        // only on request.
        View root = inflater.inflate(R.layout.layout_game_list_v2_tab_item, parent, false);
        // A true flag with a null parent throws at addView. A caller that adds the item itself
        // should pass false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGameListV2TabItemBinding bind(@NonNull View rootView) {
        int id;
        // A break from either check skips the return and reaches the throw, with id on the failed
        // lookup.
        missingId: {
            id = R.id.tvTabItem;
            TextView tvTabItem = rootView.findViewById(id);
            if (tvTabItem == null) {
                break missingId;
            }

            id = R.id.vTabItem;
            // Because the declared type is View, no ClassCastException is possible here. Only a
            // missing id makes this check fail.
            View vTabItem = rootView.findViewById(id);
            if (vTabItem == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout root, or ClassCastException is thrown.
            return new LayoutGameListV2TabItemBinding((LinearLayout) rootView, tvTabItem, vTabItem);
        }
        // Appends the full resource name of the missing id to the decoded text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
