// Stand-in for NiftySlider (not served): a horizontal slider View that draws a plain track (inactive,
// secondary and active parts) and a round thumb, takes its value from touches (0..100) and reports
// touch start/stop and value changes to its listeners. An AnimationEffect, when set, gives the idle
// and pressed look and animates between them while the slider is touched.
package com.litao.slider;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.litao.slider.effect.AnimationEffect;

public class NiftySlider extends View {

    public interface OnSliderTouchStartListener {
        void onTouchStart(@NonNull NiftySlider slider);
    }

    public interface OnSliderTouchStopListener {
        void onTouchStop(@NonNull NiftySlider slider);
    }

    public interface OnValueChangeListener {
        void onValueChange(@NonNull NiftySlider slider, float value, boolean fromUser);
    }

    /**
     * This stub fixes the range at 0..100, while NiftySlider lets valueFrom and valueTo be set.
     */
    private static final float VALUE_FROM = 0f;
    private static final float VALUE_TO = 100f;
    private static final int DEFAULT_ACTIVE = 0xFF2196F3;

    private float value = VALUE_FROM;
    private float secondaryValue = VALUE_FROM;

    private ColorStateList trackTintList;
    private ColorStateList trackInactiveTintList;
    private ColorStateList thumbTintList;
    private int thumbRadius = -1;
    private int thumbShadowColor = Color.TRANSPARENT;
    private AnimationEffect effect;

    private OnSliderTouchStartListener touchStartListener;
    private OnSliderTouchStopListener touchStopListener;
    private OnValueChangeListener valueChangeListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float pressFraction;
    private ValueAnimator pressAnimator;
    private boolean touching;

    /**
     * attrs only reaches View here, so the slider's own layout attributes (range, colours, sizes)
     * are ignored; NiftySlider reads them from XML.
     */
    public NiftySlider(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    // ---- value --------------------------------------------------------------------------------

    public float getValue() {
        return value;
    }

    /** Sets the value (clamped to 0..100); listeners hear of it with fromUser = false. */
    public void setValue(float newValue) {
        updateValue(newValue, false);
    }

    public void setSecondaryValue(float newValue) {
        secondaryValue = clamp(newValue);
        invalidate();
    }

    private static float clamp(float v) {
        if (Float.isNaN(v)) return VALUE_FROM;
        return Math.max(VALUE_FROM, Math.min(VALUE_TO, v));
    }

    private void updateValue(float newValue, boolean fromUser) {
        float v = clamp(newValue);
        if (v == value) return;
        value = v;
        invalidate();
        if (valueChangeListener != null) valueChangeListener.onValueChange(this, value, fromUser);
    }

    // ---- listeners ----------------------------------------------------------------------------

    public void setOnSliderTouchStartListener(OnSliderTouchStartListener listener) {
        touchStartListener = listener;
    }

    public void setOnSliderTouchStopListener(OnSliderTouchStopListener listener) {
        touchStopListener = listener;
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        valueChangeListener = listener;
    }

    // ---- look ---------------------------------------------------------------------------------

    public void setTrackTintList(ColorStateList tint) {
        trackTintList = tint;
        invalidate();
    }

    public void setTrackInactiveTintList(ColorStateList tint) {
        trackInactiveTintList = tint;
        invalidate();
    }

    public void setThumbTintList(ColorStateList tint) {
        thumbTintList = tint;
        invalidate();
    }

    public void setThumbRadius(int radius) {
        thumbRadius = radius;
        invalidate();
    }

    public void setThumbShadowColor(int color) {
        thumbShadowColor = color;
        invalidate();
    }

    public void setEffect(AnimationEffect effect) {
        this.effect = effect;
        invalidate();
    }

    private int dp(float v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    private static float lerp(float a, float b, float f) {
        return a + (b - a) * f;
    }

    private int tint(ColorStateList list, int fallback) {
        return list == null ? fallback : list.getColorForState(getDrawableState(), list.getDefaultColor());
    }

    private static int pick(int sliderValue, int effectValue, int fallback) {
        if (sliderValue >= 0) return sliderValue;
        if (effectValue >= 0) return effectValue;
        return fallback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = dp(24) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AnimationEffect e = effect;
        float f = pressFraction;
        if (e != null && e.interpolator != null) f = e.interpolator.getInterpolation(f);

        // Idle look: the slider's own settings, then the effect's, then defaults.
        int idleTrackH = pick(-1, e == null ? -1 : e.trackHeight, dp(4));
        int idleThumbR = pick(thumbRadius, e == null ? -1 : e.thumbRadius, dp(8));
        int idleStroke = e == null || e.thumbStrokeWidth < 0 ? 0 : e.thumbStrokeWidth;
        int idleActive = tint(trackTintList,
                e != null && e.trackHighlightColor != null ? e.trackHighlightColor : DEFAULT_ACTIVE);
        int idleInactive = tint(trackInactiveTintList, e != null && e.trackColor != null
                ? e.trackColor : ColorUtils.setAlphaComponent(idleActive, 0x55));
        int idleThumb = tint(thumbTintList,
                e != null && e.thumbColor != null ? e.thumbColor : Color.WHITE);

        // Pressed look from the effect, blended in by the press fraction.
        float trackH = idleTrackH;
        float thumbR = idleThumbR;
        float stroke = idleStroke;
        int active = idleActive;
        int inactive = idleInactive;
        int thumb = idleThumb;
        if (e != null && f > 0f) {
            if (e.trackHeightPressed >= 0) trackH = lerp(idleTrackH, e.trackHeightPressed, f);
            if (e.thumbRadiusPressed >= 0) thumbR = lerp(idleThumbR, e.thumbRadiusPressed, f);
            if (e.thumbStrokeWidthPressed >= 0) stroke = lerp(idleStroke, e.thumbStrokeWidthPressed, f);
            if (e.trackHighlightColorPressed != null) {
                active = ColorUtils.blendARGB(idleActive, e.trackHighlightColorPressed, f);
            }
            if (e.thumbColorPressed != null) thumb = ColorUtils.blendARGB(idleThumb, e.thumbColorPressed, f);
        }
        float corner = e != null && e.trackCornerRadius >= 0 ? e.trackCornerRadius : trackH / 2f;
        float insideCorner = e != null && e.trackInsideCornerSize >= 0 ? e.trackInsideCornerSize : corner;

        float maxThumbR = Math.max(thumbR, e != null && e.thumbRadiusPressed >= 0 ? e.thumbRadiusPressed : thumbR);
        float left = getPaddingLeft() + maxThumbR;
        float right = getWidth() - getPaddingRight() - maxThumbR;
        if (right <= left) return;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float top = cy - trackH / 2f;
        float bottom = cy + trackH / 2f;
        float range = VALUE_TO - VALUE_FROM;
        float activeX = left + (right - left) * (value - VALUE_FROM) / range;
        float secondaryX = left + (right - left) * (secondaryValue - VALUE_FROM) / range;

        paint.setStyle(Paint.Style.FILL);
        paint.clearShadowLayer();
        paint.setColor(inactive);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, corner, corner, paint);
        if (secondaryX > activeX) {
            paint.setColor(ColorUtils.blendARGB(inactive, active, 0.35f));
            rect.set(left, top, secondaryX, bottom);
            canvas.drawRoundRect(rect, corner, corner, paint);
        }
        if (activeX > left) {
            paint.setColor(active);
            rect.set(left, top, activeX, bottom);
            canvas.drawRoundRect(rect, insideCorner, insideCorner, paint);
        }

        if (Color.alpha(thumbShadowColor) != 0) {
            paint.setShadowLayer(dp(2), 0f, dp(1), ColorUtils.setAlphaComponent(thumbShadowColor, 0x40));
        }
        paint.setColor(thumb);
        canvas.drawCircle(activeX, cy, thumbR, paint);
        paint.clearShadowLayer();
        if (stroke > 0f && e != null && e.thumbStrokeColor != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            paint.setColor(e.thumbStrokeColor);
            canvas.drawCircle(activeX, cy, thumbR + stroke / 2f, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    // ---- touch --------------------------------------------------------------------------------

    private float valueAt(float x) {
        float r = thumbRadius >= 0 ? thumbRadius : dp(8);
        if (effect != null) r = Math.max(r, Math.max(effect.thumbRadius, effect.thumbRadiusPressed));
        float left = getPaddingLeft() + r;
        float right = getWidth() - getPaddingRight() - r;
        if (right <= left) return value;
        return VALUE_FROM + (VALUE_TO - VALUE_FROM) * (x - left) / (right - left);
    }

    private void animatePress(boolean pressed) {
        if (pressAnimator != null) pressAnimator.cancel();
        if (effect == null) {
            pressFraction = pressed ? 1f : 0f;
            invalidate();
            return;
        }
        pressAnimator = ValueAnimator.ofFloat(pressFraction, pressed ? 1f : 0f);
        pressAnimator.setDuration(200);
        pressAnimator.addUpdateListener(a -> {
            pressFraction = (Float) a.getAnimatedValue();
            invalidate();
        });
        pressAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                ViewParent parent = getParent();
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                touching = true;
                setPressed(true);
                animatePress(true);
                if (touchStartListener != null) touchStartListener.onTouchStart(this);
                updateValue(valueAt(event.getX()), true);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (touching) updateValue(valueAt(event.getX()), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touching) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        updateValue(valueAt(event.getX()), true);
                        performClick();
                    }
                    touching = false;
                    setPressed(false);
                    animatePress(false);
                    if (touchStopListener != null) touchStopListener.onTouchStop(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
