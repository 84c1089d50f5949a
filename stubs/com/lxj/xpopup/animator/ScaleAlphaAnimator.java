// Stand-in for XPopup (not served): scale-and-fade animation of a popup's content view.
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {
    private static final float START_SCALE = 0.85f;

    public ScaleAlphaAnimator(View targetView, int animationDuration, PopupAnimation popupAnimation) {
        super(targetView, animationDuration, popupAnimation);
    }

    /**
     * popupAnimation is ignored here, so scaling is always about the view's centre, while XPopup
     * picks the pivot from the chosen ScaleAlpha animation.
     */
    @Override
    public void initAnimator() {
        targetView.animate().cancel();
        targetView.setTranslationX(0f);
        targetView.setTranslationY(0f);
        targetView.setScaleX(START_SCALE);
        targetView.setScaleY(START_SCALE);
        targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        observeAnimator(targetView.animate()
                .scaleX(1f).scaleY(1f).alpha(1f)
                .setDuration(animationDuration)
                .setInterpolator(new DecelerateInterpolator())).start();
    }

    @Override
    public void animateDismiss() {
        observeAnimator(targetView.animate()
                .scaleX(START_SCALE).scaleY(START_SCALE).alpha(0f)
                .setDuration(animationDuration)
                .setInterpolator(new DecelerateInterpolator())).start();
    }
}
