// Stand-in for XPopup (not served): a popup that is added full size over the activity's decor view,
// inflates its subclass's layout (getImplLayoutId) into a container, animates it in and out, and is
// removed from the window on dismiss. Hooks, in order: onCreate (first show, or every show after a
// destroying dismiss), doAfterShow (show animation done); beforeDismiss, onDismiss and
// doAfterDismiss (after removal from the window).
package com.lxj.xpopup.core;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.animator.TranslateAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Unlike XPopup, this stub does not move the popup up above the soft keyboard and reports no show
 * or dismiss to a builder callback; only the protected hooks below run.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final String TAG = "BasePopupView";
    private static final long MAX_ANIMATION_WAIT_MS = 5000;

    private enum State { DISMISS, SHOWING, SHOW, DISMISSING }

    /** Settings from XPopup.Builder (defaults when the popup is shown without one). */
    public PopupInfo popupInfo = new PopupInfo();
    /** Root view of the inflated getImplLayoutId() layout; null before the first show. */
    protected View contentView;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private State state = State.DISMISS;
    private boolean created;
    private PopupAnimator popupAnimator;
    private ValueAnimator shadowAnimator;
    private long animationWaitStart;

    private final Runnable finishShowTask = new Runnable() {
        @Override
        public void run() {
            if (state != State.SHOWING) return;
            if (waitForAnimation(this)) return;
            doAfterShow();
        }
    };

    private final Runnable finishDismissTask = new Runnable() {
        @Override
        public void run() {
            if (state != State.DISMISSING) return;
            if (waitForAnimation(this)) return;
            doAfterDismiss();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    // ---- what subclasses supply -------------------------------------------------------------

    /** Layout resource of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the content in px; 0 for no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in px; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Builds the container(s) of this popup type and inflates the impl layout into them. */
    protected abstract void initPopupContent();

    /** Animation used when the builder named none. */
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.NoAnimation;
    }

    /** The view that holds the content and is animated; it is also the "inside" for touches. */
    public View getPopupContentView() {
        return getChildCount() > 0 ? getChildAt(0) : this;
    }

    /** The animation run on getPopupContentView(); null for none. */
    protected PopupAnimator getPopupAnimator() {
        PopupAnimation animation = popupInfo.popupAnimation != null
                ? popupInfo.popupAnimation : getDefaultAnimation();
        switch (animation) {
            case ScaleAlphaFromCenter:
                return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), animation);
            case TranslateFromBottom:
                return new TranslateAnimator(getPopupContentView(), getAnimationDuration(), animation);
            default:
                return null;
        }
    }

    public int getAnimationDuration() {
        return popupInfo.animationDuration;
    }

    // ---- lifecycle hooks ----------------------------------------------------------------------

    protected void onCreate() {
    }

    /**
     * XPopup also calls an onShow() hook and the builder's callback here; this stub has no onShow
     * hook and only marks the popup as shown.
     */
    protected void doAfterShow() {
        state = State.SHOW;
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Removes the popup from the window, then calls onDismiss. */
    protected void doAfterDismiss() {
        handler.removeCallbacks(finishDismissTask);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        state = State.DISMISS;
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    // ---- state ------------------------------------------------------------------------------

    /** True from show() until dismiss() is called. */
    public boolean isShow() {
        return state == State.SHOWING || state == State.SHOW;
    }

    /** True when the popup is not in the window (never shown, or dismissed). */
    public boolean isDismiss() {
        return state == State.DISMISS;
    }

    /** The window of the activity the popup is shown in. */
    public Window getHostWindow() {
        Activity activity = findActivity(getContext());
        return activity == null ? null : activity.getWindow();
    }

    // ---- show / dismiss ---------------------------------------------------------------------

    public BasePopupView show() {
        if (state != State.DISMISS) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "show(): no live activity behind the popup's context");
            return this;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        state = State.SHOWING;
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (state != State.SHOWING) return this; // dismissed from onCreate
        }
        requestFocus();
        animateShadow(true);
        popupAnimator = getPopupAnimator();
        if (popupAnimator != null) {
            popupAnimator.initAnimator();
            post(() -> {
                if (state == State.SHOWING && popupAnimator != null) popupAnimator.animateShow();
            });
        }
        animationWaitStart = 0;
        handler.postDelayed(finishShowTask, popupAnimator == null ? 0 : getAnimationDuration());
        return this;
    }

    public void dismiss() {
        if (state == State.DISMISS || state == State.DISMISSING) return;
        handler.removeCallbacks(finishShowTask);
        state = State.DISMISSING;
        beforeDismiss();
        clearFocus();
        animateShadow(false);
        if (popupAnimator != null) {
            popupAnimator.remainingAnimationTime(); // brings its animating flag up to date
            popupAnimator.animateDismiss();
        }
        animationWaitStart = 0;
        handler.postDelayed(finishDismissTask, popupAnimator == null ? 0 : getAnimationDuration());
    }

    // ---- helpers for the popup types ----------------------------------------------------------

    /** A FrameLayout that keeps its size within getMaxWidth()/getMaxHeight(). */
    protected FrameLayout createContainer() {
        return new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, getMaxWidth()), limit(heightSpec, getMaxHeight()));
            }
        };
    }

    private static int limit(int spec, int max) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
    }

    /**
     * Inflates getImplLayoutId() into the container and records it as contentView; a layout
     * narrower or shorter than the container is placed by the given gravity.
     */
    protected View inflateImplView(FrameLayout container, int gravity) {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) return null;
        contentView = LayoutInflater.from(getContext()).inflate(layoutId, container, false);
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams && ((FrameLayout.LayoutParams) params).gravity == -1) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
        container.addView(contentView);
        return contentView;
    }

    private void destroy() {
        removeAllViews();
        contentView = null;
        created = false;
        popupAnimator = null;
    }

    /** Re-posts task while an observed animation still runs; false when it may go on. */
    private boolean waitForAnimation(Runnable task) {
        if (popupAnimator == null) return false;
        long left = popupAnimator.remainingAnimationTime();
        long now = android.os.SystemClock.uptimeMillis();
        if (animationWaitStart == 0) animationWaitStart = now;
        if (left <= 0 || now - animationWaitStart > MAX_ANIMATION_WAIT_MS) return false;
        handler.postDelayed(task, left);
        return true;
    }

    private void animateShadow(boolean in) {
        if (shadowAnimator != null) shadowAnimator.cancel();
        int color = popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT;
        if (Color.alpha(color) == 0) {
            setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        int from = in ? Color.TRANSPARENT : color;
        int to = in ? color : Color.TRANSPARENT;
        shadowAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        shadowAnimator.setDuration(getAnimationDuration());
        shadowAnimator.addUpdateListener(a -> setBackgroundColor((Integer) a.getAnimatedValue()));
        setBackgroundColor(from);
        shadowAnimator.start();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- input: the popup is modal --------------------------------------------------------------

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()
                    && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isShow()
                && popupInfo.isDismissOnTouchOutside) {
            View inside = getPopupContentView();
            Rect rect = new Rect();
            boolean hit = inside != this && inside.getGlobalVisibleRect(rect)
                    && rect.contains((int) event.getRawX(), (int) event.getRawY());
            if (!hit) dismiss();
        }
        // Touches are always consumed in this stub, whereas XPopup can let them through to the
        // activity when its builder asks for click-through.
        return true; // touches do not reach the activity below
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (state == State.SHOWING || state == State.SHOW) {
            // Removed by someone else (e.g. the activity went away): stop what is pending.
            handler.removeCallbacks(finishShowTask);
            if (shadowAnimator != null) shadowAnimator.cancel();
            state = State.DISMISS;
        }
    }
}
