/*
 * Drag handle that handles every touch itself: it follows the finger vertically, and a release
 * without a drag counts as a tap. A tap calls onClick and hides the red point. dispatchTouchEvent
 * stores the down point and marks a drag once movement passes the touch slop. On each move,
 * updateDragPosition turns the finger's screen Y into a clamped top margin. schedulePinToLeftEdge
 * moves the view back to a fixed left-edge position on a later queue pass.
 */
package com.daltatix.yhyyb.game.bussiness.widget.props

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.daltatix.yhyyb.game.bussiness.R
import unnamed.Logger
import unnamed.StringDecoder

class GamePropsPackageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called only for taps that were not drags; GamePropsPackageLayout sets and clears it.
     */
    var onClick: OnClickListener? = null

    // 上一次触摸事件的屏幕坐标（取整）
    private var prevRawX: Int = 0
    private var prevRawY: Int = 0

    // 按下时的屏幕坐标（取整）
    private var downRawX: Int = 0
    private var downRawY: Int = 0

    // dragged表示该控件是否已经被拖动过
    private var dragged = false
    // dragThreshold是个阈值，主要用来判断当前操作是否为拖动。
    private var dragThreshold: Int = 0

    // 判断点击时允许的最大移动距离
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    // 上一次触摸事件的屏幕坐标
    private var lastRawX: Float = 0F
    private var lastRawY: Float = 0F

    /**
     * Read once at construction and used both to clamp dragging and to place the pinned position.
     */
    private val screenWidth = context.resources.displayMetrics.widthPixels
    private val screenHeight = context.resources.displayMetrics.heightPixels

    /**
     * Where the finger was inside the view at ACTION_DOWN, so the grabbed point stays under the
     * finger while dragging.
     */
    private var touchLocalX: Float = 0F
    private var touchLocalY: Float = 0F

    init {
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_game_props_package, this)
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // super is never called and true is always returned, so child views get no touch events
        // and this view receives the whole gesture.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                prevRawX = event.rawX.toInt()
                prevRawY = event.rawY.toInt()
                downRawX = prevRawX
                downRawY = prevRawY

                touchLocalX = event.x
                touchLocalY = event.y

                lastRawX = event.rawX
                lastRawY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // 计算手指移动了多少
                val dx = event.rawX.toInt() - downRawX
                val dy = event.rawY.toInt() - downRawY

                // 判断当前是不是拖动操作
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    // Moving beyond the touch slop from the down position marks a drag.
                    // The flag lasts until the next ACTION_UP.
                    dragged = true
                }

                lastRawX = event.rawX
                lastRawY = event.rawY
                prevRawX = event.rawX.toInt()
                prevRawY = event.rawY.toInt()

                // 判断是否在屏幕内
                updateDragPosition()
            }
            MotionEvent.ACTION_UP -> {
                // Measured from the last MOVE position, or from the down point if no MOVE arrived.
                val dx = event.rawX - prevRawX
                val dy = event.rawY - prevRawY
                val isClick = Math.abs(dx) < touchSlop && Math.abs(dy) < touchSlop
                val wasDragged = dragged
                Logger.e(
                    StringDecoder.decode("REFzX1pXUw8Y") + isClick +
                        StringDecoder.decode("ARJZQHdGWVICFw==") + wasDragged
                )
                // 判断是否为拖动操作，不是的话就是点击事件
                if (wasDragged) {
                    // 重置是否拖动的标志
                    dragged = false
                } else if (isClick) {
                    this.onClick?.onClick(this)
                    hideRedPoint()
                }
            }
        }
        return true
    }

    private fun updateDragPosition() {
        // 控件顶部不能越过屏幕顶部
        var newMarginTop = (lastRawY - touchLocalY).toInt()
        if (newMarginTop < 0) {
            newMarginTop = 0
        }
        // 控件底部不能越过屏幕底部
        if (newMarginTop > (screenHeight - this.height)) {
            newMarginTop = screenHeight - this.height
        }
        // With any other params type the view stays where it is; reassigning the params requests a
        // new layout.
        val params = (this.layoutParams as? LayoutParams ?: return).apply {
            topMargin = newMarginTop
        }
        this.layoutParams = params
    }

    fun hideRedPoint() {
        findViewById<View>(R.id.redPoint)?.visibility = View.GONE
    }

    fun schedulePinToLeftEdge() {
        // post delays the move until the view's queue runs it, which waits for attachment if the
        // view is not yet attached.
        post {
            pinToLeftEdge(this)
        }
    }

    fun showRedPoint() {
        findViewById<View>(R.id.redPoint)?.visibility = View.VISIBLE
    }

    companion object {

        private fun pinToLeftEdge(game: GamePropsPackageView) {
            val params = (game.layoutParams as? LayoutParams ?: return).apply {
                leftMargin = 0
                // Example: 1920 * 0.28846154 = 553.8, so the top margin becomes 553.
                topMargin = (game.screenHeight * 0.28846154f).toInt()
            }
            game.layoutParams = params
        }
    }
}
