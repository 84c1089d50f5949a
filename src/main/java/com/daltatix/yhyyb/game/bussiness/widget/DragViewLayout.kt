/*
 * Turns this layout into a floating button that can be dragged around the screen.
 * dispatchTouchEvent takes every touch and moves the view by rewriting its FrameLayout margins. On
 * release it slides the view to the nearer side edge, and a 2000 ms timer on the main handler then
 * tucks half of it off screen. A tap on a tucked view brings it back and restarts the timer, while
 * a tap on a shown view goes to onClick. Positioning works only when the parent supplies
 * FrameLayout.LayoutParams; otherwise the position methods return without change.
 */
package com.daltatix.yhyyb.game.bussiness.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ThreadUtils

open class DragViewLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Called only for a short tap while the view is fully shown, because dispatchTouchEvent
     * consumes every event itself.
     */
    var onClick: View.OnClickListener? = null
    /**
     * Raw screen point that drag distance is measured from; it is set at press and moves on only
     * after the drag has started.
     */
    var mLastX = 0
    var mLastY = 0

    /**
     * Captured on the first onLayout and 0 before then, so the edge maths uses half = 0 until the
     * view is laid out.
     */
    var mWidth = 0

    var mHeight = 0

    /**
     * Becomes true once movement passes the touch slop, and is cleared when the release triggers
     * the snap.
     */
    var isDrag = false

    /**
     * Raw x of the press, overwritten by each later move, so isOnRightSide follows the latest
     * finger position.
     */
    private var downRawX = 0f

    private var downRawY = 0f

    /**
     * Together with yInView, the finger's offset inside the view at press; subtracting it keeps
     * the same point of the view under the finger.
     */
    private var downX = 0f

    var yInView = 0f

    /**
     * Either STATE_DEFAULT or STATE_HIDDEN; while hidden, move events are swallowed.
     */
    private var layoutState = STATE_DEFAULT

    private var downTime: Long = 0

    /**
     * A single instance, so removeCallbacks in cancelHide removes exactly what scheduleHide
     * posted.
     */
    private val hideRunnable: Runnable = Runnable { hideToEdge() }
    var mScreenWidth = 0
    var mScreenHeight = 0
    var mTouchSlop = 0

    private fun cancelHide() {
        ThreadUtils.getMainHandler().removeCallbacks(hideRunnable)
    }


    private fun scheduleHide() {
        ThreadUtils.getMainHandler().postDelayed(hideRunnable, HIDE_DELAY.toLong())
    }

    /**
     * A left margin of 0 means the left edge and any other value the right edge; with width 200 on
     * a 1080 screen this gives -100 or 980, leaving 100 px visible.
     */
    private fun hideToEdge() {
        val params = layoutParams as? FrameLayout.LayoutParams ?: return
        val half = mWidth / 2
        // 左边
        if (params.leftMargin == 0) {
            params.leftMargin = -half
        }
        // 右边
        else {
            params.leftMargin = mScreenWidth - mWidth + half
        } // 隐藏一半

        layoutParams = params
        layoutState = STATE_HIDDEN
    }

    /**
     * Undoes hideToEdge by checking for the -half margin; in the same example it restores 0 or
     * 880.
     */
    private fun showFromEdge() {
        val params = layoutParams as? FrameLayout.LayoutParams ?: return
        val half = mWidth / 2
        // 恢复到原始位置
        if (params.leftMargin == -half) {
            // 左边
            params.leftMargin = 0
        } else {
            // 右边
            params.leftMargin = mScreenWidth - mWidth
        }

        layoutParams = params
        layoutState = STATE_DEFAULT
    }

    /**
     * Picks the nearer edge by comparing the left margin with half the screen; on a 1080 screen
     * with width 200, margin 500 goes to 0 and 600 goes to 880.
     */
    private fun animateToEdge() {
        val params = layoutParams as? FrameLayout.LayoutParams ?: return
        val startX = params.leftMargin
        val targetX: Int = if (startX < mScreenWidth / 2) {
            // 移动到左侧边缘
            0
        } else {
            // 移动到右侧边缘
            mScreenWidth - mWidth
        }
        val animator = ValueAnimator.ofInt(startX, targetX)
        animator.setDuration(200)
        animator.addUpdateListener {
            params.leftMargin = it.animatedValue as Int
            layoutParams = params
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                scheduleHide()
            }
        })
        animator.start()
    }

    private fun updateLayoutPosition(isMoveToEdge: Boolean) {
        // Example: a finger at raw x 600 that pressed 50 px inside the view gives a left margin of
        // 550.
        var newLeftX = (downRawX - downX).toInt()
        val newTopY = (downRawY - yInView).toInt()

        if (isMoveToEdge) {
            newLeftX = if (isOnRightSide) {
                mScreenWidth
            } else {
                0
            }
        }

        val finalLeftX = newLeftX
        var finalTopY = newTopY
        // The top stays within 0..mScreenHeight - mHeight, for example 0..1850 for a 2000 px
        // screen and a 150 px view; the horizontal position is not clamped.
        if (finalTopY < 0) {
            finalTopY = 0
        }
        if (finalTopY > mScreenHeight - mHeight) {
            finalTopY = mScreenHeight - mHeight
        }
        val params = layoutParams as? FrameLayout.LayoutParams ?: return

        params.leftMargin = finalLeftX
        params.topMargin = finalTopY

        layoutParams = params
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val x: Int
        val y: Int

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = event.rawX.toInt()
                mLastY = event.rawY.toInt()
                yInView = event.y
                downX = event.x
                downRawX = event.rawX
                downRawY = event.rawY
                downTime = System.currentTimeMillis()
                cancelHide()
            }

            MotionEvent.ACTION_MOVE -> {
                if (layoutState == STATE_HIDDEN) return true
                x = event.rawX.toInt()
                y = event.rawY.toInt()
                val dx = x - mLastX
                val dy = y - mLastY
                // Movement beyond the system touch slop from the press point counts as a drag.
                if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) {
                    isDrag = true
                }
                // The view follows the finger on every move, even below the slop; the slop only
                // decides whether the release counts as a drag or a tap.
                downRawX = event.rawX
                downRawY = event.rawY

                if (isDrag) {
                    mLastX = event.rawX.toInt()
                    mLastY = event.rawY.toInt()
                }
                updateLayoutPosition(false)
            }

            MotionEvent.ACTION_UP -> {
                // A press held longer than the long-press timeout without moving is ignored.
                val isTap = System.currentTimeMillis() - downTime <= ViewConfiguration.getLongPressTimeout()
                if (isDrag) {
                    animateToEdge()
                    isDrag = false
                } else if (isTap) {
                    // 隐藏状态下点击先恢复显示
                    if (layoutState == STATE_HIDDEN) {
                        // After being restored, the view tucks away again after HIDE_DELAY unless
                        // it is pressed first.
                        showFromEdge()
                        scheduleHide()
                    } else {
                        onClick?.onClick(this)
                    }
                }
            }
        }

        return true
    }

    /**
     * Compares the last raw finger x with the screen midpoint.
     */
    val isOnRightSide: Boolean
        get() = downRawX > mScreenWidth / 2

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The size is captured only once, so later size changes keep the first measurement.
        if (mWidth == 0) {
            mWidth = width
            mHeight = height
        }
    }

    /**
     * Queues a tuck after HIDE_DELAY ms without needing a touch.
     */
    fun resetHideTimer() {
        scheduleHide()
    }

    companion object {
        private const val HIDE_DELAY = 2000

        // 状态定义
        private const val STATE_DEFAULT = 0

        private const val STATE_HIDDEN = 8
    }


    init {
        // Screen bounds for clamping and for edge targets are read once here.
        val displayMetrics = context.resources.displayMetrics
        mScreenWidth = displayMetrics.widthPixels
        mScreenHeight = displayMetrics.heightPixels
        mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }
}
