// Stand-in for XPopup (not served): a popup whose content spans the window's width at its bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Unlike the library's BottomPopupView, the content cannot be dragged down to dismiss it; it only
 * slides in and out.
 */
public class BottomPopupView extends BasePopupView {
    /** Holds the impl layout, at the bottom of the popup. */
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        bottomPopupContainer = createContainer();
        addView(bottomPopupContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        inflateImplView(bottomPopupContainer, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
    }

    @Override
    public View getPopupContentView() {
        return bottomPopupContainer != null ? bottomPopupContainer : super.getPopupContentView();
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.TranslateFromBottom;
    }
}
