// Stand-in for SmartRefreshLayout 1.x (not served): a ViewGroup that hosts one content child (as in
// the app's layouts) and a refresh header above it. Pulling down while the content is at its top
// moves the content down and reveals the header; releasing past the header's height starts a
// refresh (OnRefreshListener.onRefresh) that lasts until finishRefresh().
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Unlike the library, this stub has no footer or load-more and no auto refresh, and finishRefresh
 * has no overloads for a delay or a success flag; only pull-down refresh is imitated.
 */
public class SmartRefreshLayout extends ViewGroup {
    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATIO = 2.5f;

    private RefreshHeader refreshHeader;
    private OnRefreshListener onRefreshListener;
    private final int touchSlop;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    private float dragStartY;
    private float offset;
    private ValueAnimator offsetAnimator;

    public SmartRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (refreshHeader != null) removeView(refreshHeader.getView());
        refreshHeader = header;
        View view = header.getView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        applyOffset(offset);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
        return this;
    }

    /** Ends the refresh in progress: the header reports it and the content moves back up. */
    public SmartRefreshLayout finishRefresh() {
        if (refreshing) {
            refreshing = false;
            if (refreshHeader != null) refreshHeader.onRefreshFinished();
            animateOffsetTo(0f);
        }
        return this;
    }

    // ---- layout -----------------------------------------------------------------------------

    private View contentView() {
        // Children after the first non-header view are neither measured nor laid out here, whereas
        // the library reads up to three children as header, content and footer.
        View header = refreshHeader == null ? null : refreshHeader.getView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header) return child;
        }
        return null;
    }

    private int headerHeight() {
        if (refreshHeader == null) return 0;
        return refreshHeader.getView().getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        View content = contentView();
        int innerW = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerH = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        if (content != null) {
            content.measure(childSpec(widthMeasureSpec, innerW, content.getLayoutParams().width),
                    childSpec(heightMeasureSpec, innerH, content.getLayoutParams().height));
        }
        if (refreshHeader != null) {
            refreshHeader.getView().measure(MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        int measuredW = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED && content != null
                ? content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight() : width;
        int measuredH = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && content != null
                ? content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom() : height;
        setMeasuredDimension(measuredW, measuredH);
    }

    private static int childSpec(int parentSpec, int size, int childDimension) {
        if (childDimension >= 0) return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        if (MeasureSpec.getMode(parentSpec) == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (childDimension == LayoutParams.WRAP_CONTENT) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = contentView();
        if (content != null) {
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (refreshHeader != null) {
            View header = refreshHeader.getView();
            int h = header.getMeasuredHeight();
            header.layout(left, top - h, left + header.getMeasuredWidth(), top);
        }
        applyOffset(offset);
    }

    private void applyOffset(float value) {
        offset = value;
        View content = contentView();
        if (content != null) content.setTranslationY(value);
        if (refreshHeader != null) refreshHeader.getView().setTranslationY(value);
    }

    private void animateOffsetTo(float target) {
        if (offsetAnimator != null) offsetAnimator.cancel();
        offsetAnimator = ValueAnimator.ofFloat(offset, target);
        offsetAnimator.setDuration(250);
        offsetAnimator.setInterpolator(new DecelerateInterpolator());
        offsetAnimator.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
        offsetAnimator.start();
    }

    // ---- touch ------------------------------------------------------------------------------

    private boolean canStartPull(float y) {
        if (refreshing || !isEnabled()) return false;
        View content = contentView();
        if (content == null || content.canScrollVertically(-1)) return false;
        return y - downY > touchSlop;
    }

    private void startDrag(float y) {
        if (refreshHeader == null) setRefreshHeader(new ClassicsHeader(getContext()));
        if (offsetAnimator != null) offsetAnimator.cancel();
        dragging = true;
        dragStartY = y - offset / DRAG_RATE;
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canStartPull(ev.getY())) startDrag(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canStartPull(ev.getY())) startDrag(ev.getY());
                if (dragging) {
                    int h = headerHeight();
                    float max = h > 0 ? h * MAX_DRAG_RATIO : getHeight() / 3f;
                    float value = Math.max(0f, Math.min(max, (ev.getY() - dragStartY) * DRAG_RATE));
                    applyOffset(value);
                    if (refreshHeader != null && h > 0) refreshHeader.onPulling(value / h);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int h = headerHeight();
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && h > 0 && offset >= h) {
                        startRefresh();
                    } else {
                        if (refreshHeader != null) refreshHeader.onPulling(0f);
                        animateOffsetTo(0f);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        refreshing = true;
        animateOffsetTo(headerHeight());
        if (refreshHeader != null) refreshHeader.onRefreshStarted();
        if (onRefreshListener != null) onRefreshListener.onRefresh(this);
    }
}
