/*
 * Binds the lucky-draw merge panel, whose container and two progress views are placed directly
 * into the host view. inflate adds them to parent and binds parent, so getRoot is the host. bind
 * can also be called on a host that already holds these views. bind looks up the three ids in a
 * fixed order and stops at the first one that is missing.
 */
package com.daltatix.yhyyb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltatix.yhyyb.R;

import unnamed.StringDecoder;

/** Holds the views of layout_lucky_draw_panel.xml, a <merge> layout bound to the view that hosts it. */
public final class LayoutLuckyDrawPanelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout llChangeContainer;

    @NonNull
    public final View vProgress;

    @NonNull
    public final View vProgressBg;

    private LayoutLuckyDrawPanelBinding(@NonNull View rootView, @NonNull LinearLayout llChangeContainer, @NonNull View vProgress, @NonNull View vProgressBg) {
        this.rootView = rootView;
        this.llChangeContainer = llChangeContainer;
        this.vProgress = vProgress;
        this.vProgressBg = vProgressBg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLuckyDrawPanelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // No null check is made here, so a null parent goes straight to LayoutInflater, which
        // cannot inflate a merge layout without a root.
        inflater.inflate(R.layout.layout_lucky_draw_panel, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutLuckyDrawPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before each lookup, so after a break it names the view that was not
            // found. For example, if vProgress is missing, id equals R.id.vProgress and
            // vProgressBg is never looked up.
            id = R.id.llChangeContainer;
            LinearLayout llChangeContainer = rootView.findViewById(id);
            if (llChangeContainer == null) {
                break missingId;
            }

            id = R.id.vProgress;
            View vProgress = rootView.findViewById(id);
            if (vProgress == null) {
                break missingId;
            }

            id = R.id.vProgressBg;
            View vProgressBg = rootView.findViewById(id);
            if (vProgressBg == null) {
                break missingId;
            }

            return new LayoutLuckyDrawPanelBinding(rootView, llChangeContainer, vProgress, vProgressBg);
        }
        // getResourceName gives the package:id/name form of the failed id, and that string is
        // appended to the decoded message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("YFtDQFpaXxVKUkZYW0JWVxROXF1AF1pbRFsTfXwPGA==").concat(missingId));
    }
}
