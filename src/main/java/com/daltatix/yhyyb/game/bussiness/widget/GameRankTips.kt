/*
 * Floating rank tip that the user can drag around the screen or tap to fire onClick. All touch
 * handling runs in dispatchTouchEvent. DOWN records the press point. MOVE repositions the view
 * through its FrameLayout margins and marks a drag once movement passes the system touch slop. UP
 * either slides a dragged view to the nearer side edge or fires onClick for a tap. locate() sets
 * the starting position on the right side after layout.
 */
package com.daltatix.yhyyb.game.bussiness.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutGameRankTipsBinding
import unnamed.Logger
import unnamed.StringDecoder
import kotlin.math.abs

class GameRankTips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * GameRankLayout sets and clears it; only the ACTION_UP branch invokes it, and only for a tap.
     */
    var onClick: OnClickListener? = null

    private val binding: WanGameBusinessLayoutGameRankTipsBinding
    private val mScreenWidth: Int = context.resources.displayMetrics.widthPixels
    private val mScreenHeight: Int = context.resources.displayMetrics.heightPixels
    private var xInScreen = 0f
    private var yInScreen = 0f
    private var xInView = 0f
    private var yInView = 0f

    private val touchSlop: Int
    /**
     * Stays 0 and is not compared. MOVE and UP both use the scaled touchSlop.
     */
    private var mTouchSlop: Int = 0
    private var mLastX = 0
    private var mLastY = 0
    private var isDrag: Boolean = false

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_game_rank_tips, this)
        binding = WanGameBusinessLayoutGameRankTipsBinding.bind(this)
    }

    private fun startAnim() {
        val tempLayoutParams = layoutParams
        if (tempLayoutParams !is FrameLayout.LayoutParams) {
            return
        }
        val endX: Int
        val startX = tempLayoutParams.leftMargin
        // Snaps to whichever side edge the left margin is closer to; a margin of exactly half the
        // screen width goes right.
        if ((startX < mScreenWidth / 2)) {
            endX = 0
        } else {
            endX = mScreenWidth - width
        }
        val valueAnimator = ValueAnimator.ofInt(startX, endX)
        valueAnimator.duration = 200L
        valueAnimator.addUpdateListener {
            tempLayoutParams.leftMargin = it.animatedValue as Int
            layoutParams = tempLayoutParams
        }
        valueAnimator.start()
    }

    private fun updateFloatPosition() {
        var x = (xInScreen - xInView).toInt()
        var y = (yInScreen - yInView).toInt()

        if (y < 0) {
            y = 0
        }
        // The vertical clamp keeps the view on screen. x is not clamped, so the view can cross a
        // side until the release snap moves it back.
        if (y > mScreenHeight - this.height) {
            y = mScreenHeight - this.height
        }

        val tempParams = layoutParams
        if (tempParams !is FrameLayout.LayoutParams) {
            return
        }
        tempParams.leftMargin = x
        tempParams.topMargin = y
        layoutParams = tempParams
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = ev.rawX.toInt()
                mLastY = ev.rawY.toInt()
                yInView = ev.y
                xInView = ev.x
                xInScreen = ev.rawX
                yInScreen = ev.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.rawX.toInt() - mLastX
                val dy = ev.rawY.toInt() - mLastY
                // mLastX/Y advance only when a step crosses the slop, so small moves add up
                // against the press point. With a slop of 24, three 10 px moves mark a drag on the
                // third.
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    isDrag = true
                    mLastX = ev.rawX.toInt()
                    mLastY = ev.rawY.toInt()
                }

                // The view follows the finger on every MOVE, even before a drag is marked.
                xInScreen = ev.rawX
                yInScreen = ev.rawY
                updateFloatPosition()
            }

            MotionEvent.ACTION_UP -> {
                // mLastX/Y were last updated on DOWN or on a MOVE that went past touchSlop, so this
                // measures only the movement since then, not the whole gesture.
                val xOffset = ev.rawX - mLastX
                val yOffset = ev.rawY - mLastY
                val isClick = (abs(xOffset) < touchSlop && abs(yOffset) < touchSlop)
                // Logs the computed click and drag flags on each release.
                Logger.e(StringDecoder.decode("alNdVmFVVl5sXkdeEllAcFhRVlMNFw==") + isClick + StringDecoder.decode("ARJZQHdGWVICFw==") + isDrag)
                // A drag takes priority over a click, so a tap that moved past touchSlop is not
                // treated as a click.
                if (isDrag) {
                    startAnim()
                    isDrag = false
                } else if (isClick) {
                    onClick?.onClick(this)
                }
            }
        }
        // Returning true keeps the whole gesture here, so child views never receive touches and
        // taps are detected only in the UP branch.
        return true
    }

    fun locate() {
        // Posted so it runs once layoutParams exist. The top margin is 60.875% of screen height,
        // for example 1217 on a 2000 px screen.
        post {
            val tempParams = layoutParams
            if (tempParams !is FrameLayout.LayoutParams) {
                return@post
            }
            tempParams.leftMargin = mScreenWidth - context.resources.getDimensionPixelSize(R.dimen.wan_dp_69)
            tempParams.topMargin = (mScreenHeight * 0.60875F).toInt()
            layoutParams = tempParams
        }
    }
}
