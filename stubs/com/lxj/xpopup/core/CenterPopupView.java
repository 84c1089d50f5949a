// Stand-in for XPopup (not served): a popup whose content sits in the centre of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * The library's CenterPopupView limits its width to a share of the screen by default; this stub
 * inherits 0, so there is no limit.
 */
public class CenterPopupView extends BasePopupView {
    /** Holds the impl layout, centred in the popup. */
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        centerPopupContainer = createContainer();
        addView(centerPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        inflateImplView(centerPopupContainer, Gravity.CENTER);
    }

    @Override
    public View getPopupContentView() {
        return centerPopupContainer != null ? centerPopupContainer : super.getPopupContentView();
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }
}
