/*
 * Keeps the page count, current position and scroll offset, and derives the slot width (measured
 * width / page count) from them. Dots are drawn in onDraw at each slot's centre. The single
 * ImageView child is sized to one slot in onMeasure and shifted by (position + offset) × slot
 * width on each scroll report, after layout and on start. With a count of 0 the slider is zero
 * wide and hidden, and no dots are drawn.
 */
package com.daltatix.yhyyb.guide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The guide pages' indicator: one grey dot per page and a sliding image that follows the pager. Position -1 means
 * the pager is wrapping from the last page to the first, so the slider comes in from the left.
 */
public class GuideIndicatorView extends FrameLayout {
  private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final ImageView ivSliding;
  private int number;
  private int position;
  private float offset;

  public GuideIndicatorView(@NonNull Context context) {
    this(context, null);
  }

  public GuideIndicatorView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // FrameLayout skips onDraw by default; without this the dots would not appear.
    setWillNotDraw(false);
    dotPaint.setColor(0xFFDDDDDD);
    ivSliding = new ImageView(context);
    ivSliding.setVisibility(GONE);
    addView(ivSliding, new LayoutParams(0, LayoutParams.MATCH_PARENT));
  }

  public void setNumber(int number) {
    this.number = number;
    requestLayout();
    invalidate();
  }

  public void setIvSlidingBg(@DrawableRes int resId) {
    ivSliding.setBackgroundResource(resId);
  }

  /** Shows the slider at the current position. */
  public void start() {
    ivSliding.setVisibility(number > 0 ? VISIBLE : GONE);
    setScrollPosition(position, offset);
  }

  public void setScrollPosition(int position, float offset) {
    this.position = position;
    this.offset = offset;
    // Example: width 300 and 3 pages give a 100 px slot; position 1 with offset 0.5 moves the
    // slider 150 px, halfway between the second and third dots, and position −1 with offset 0.8
    // gives −20 px, just entering from the left.
    ivSliding.setTranslationX((position + offset) * slotWidth());
  }

  private float slotWidth() {
    return number > 0 ? (float) getMeasuredWidth() / number : 0f;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The slider fills one slot of the width.
    int width = MeasureSpec.getSize(widthMeasureSpec);
    // Set before super.onMeasure so FrameLayout measures the slider with this width; integer
    // division drops the remainder, e.g. 301 / 3 = 100.
    ivSliding.getLayoutParams().width = number > 0 ? width / number : 0;
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    // Reapplied after layout because the measured width, and with it the slot width, may have
    // changed since the last scroll call.
    ivSliding.setTranslationX((position + offset) * slotWidth());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    float slot = slotWidth();
    // A quarter of the slot width or the height, whichever is smaller, so a dot's diameter is at
    // most half its slot.
    float radius = Math.min(slot, getHeight()) / 4f;
    for (int i = 0; i < number; i++) {
      canvas.drawCircle(slot * i + slot / 2f, getHeight() / 2f, radius, dotPaint);
    }
  }
}
