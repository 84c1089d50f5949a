// Stand-in for XPopup (not served): slide-from-bottom animation of a popup's content view.
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {

    /**
     * popupAnimation is ignored here: this stub always slides from below, while XPopup's
     * TranslateAnimator slides from the side the PopupAnimation names.
     */
    public TranslateAnimator(View targetView, int animationDuration, PopupAnimation popupAnimation) {
        super(targetView, animationDuration, popupAnimation);
    }

    private float offscreenOffset() {
        int h = targetView.getHeight();
        return h > 0 ? h : targetView.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void initAnimator() {
        targetView.animate().cancel();
        targetView.setAlpha(1f);
        targetView.setScaleX(1f);
        targetView.setScaleY(1f);
        targetView.setTranslationX(0f);
        targetView.setTranslationY(offscreenOffset());
    }

    @Override
    public void animateShow() {
        observeAnimator(targetView.animate().translationY(0f)
                .setDuration(animationDuration)
                .setInterpolator(new DecelerateInterpolator())).start();
    }

    @Override
    public void animateDismiss() {
        observeAnimator(targetView.animate().translationY(offscreenOffset())
                .setDuration(animationDuration)
                .setInterpolator(new DecelerateInterpolator())).start();
    }
}
