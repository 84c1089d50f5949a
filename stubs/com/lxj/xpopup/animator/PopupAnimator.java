// Stand-in for XPopup (not served): base of the show/dismiss animations run on a popup's content view.
package com.lxj.xpopup.animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class PopupAnimator {
    /** The view that is animated (the popup's content container). */
    public View targetView;
    public int animationDuration;
    public PopupAnimation popupAnimation;
    /** True while an animation started through observeAnimator is running. */
    protected boolean animating;
    private long animationEndTime;

    public PopupAnimator(View targetView, int animationDuration, PopupAnimation popupAnimation) {
        this.targetView = targetView;
        this.animationDuration = animationDuration;
        this.popupAnimation = popupAnimation;
    }

    /** Puts the target view in its start state, before it is shown. */
    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    /**
     * Tracks an animation of the target view, so the popup waits for it to end before it
     * finishes showing or leaves the window. Returns the same animator, to be started.
     */
    protected ViewPropertyAnimator observeAnimator(ViewPropertyAnimator animator) {
        animating = true;
        animationEndTime = Math.max(animationEndTime,
                SystemClock.uptimeMillis() + animator.getStartDelay() + animator.getDuration());
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (SystemClock.uptimeMillis() >= animationEndTime) animating = false;
            }
        });
        return animator;
    }

    /** Milliseconds until the last observed animation ends (0 when none is running). */
    public long remainingAnimationTime() {
        long left = animationEndTime - SystemClock.uptimeMillis();
        if (left <= 0) {
            animating = false;
            return 0;
        }
        return left;
    }
}
