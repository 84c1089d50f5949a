/*
 * Holds the drag state of one gesture: the raw down point, the offset dx/dy, and the widget's
 * start margins, which are taken on the first build after each down. Each move past the slop calls
 * the widget's updateLayoutParams(), which should call [buildLayoutParams] and apply the result.
 * On release the same update runs once more with [snapping] set, and then updateWidth() and
 * onDragEnd() follow.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Drag support of the floating widgets over a game (each sits in a FrameLayout and is placed by its margins). The
 * widget hands every touch to [handleTouchEvent]: a touch that starts inside the hit area ([getBounds]; empty = the
 * whole view) and moves past the touch slop drags the widget, one that is released without moving is a tap
 * ([onTap]). The widget moves itself in [updateLayoutParams] through [buildLayoutParams]; with [stickToEdge] a
 * released widget goes to the nearer side edge. [tags] name the widget's drag group, as the widget gives them.
 */
abstract class DragViewHelper(
    context: Context,
    val tags: List<String>?,
    private val stickToEdge: Boolean
) {
    /**
     * The screen size is read once when the helper is built; all clamping uses these two values.
     */
    val screenWidth: Int = context.resources.displayMetrics.widthPixels
    val screenHeight: Int = context.resources.displayMetrics.heightPixels

    /**
     * Offset, in pixels, that a move must exceed on either axis before a touch becomes a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val bounds = Rect()

    /**
     * Raw screen coordinates are used because the widget moves under the finger, and view-local
     * values would shift with it.
     */
    private var downX = 0f
    private var downY = 0f
    private var dx = 0
    private var dy = 0
    /**
     * -1 means the start margins are not yet taken for this gesture.
     */
    private var startLeft = -1
    private var startTop = -1
    private var dragging = false
    /**
     * True only during the single update made on release, when stickToEdge is set.
     */
    private var snapping = false

    /** The hit area in the widget's own coordinates (the piggy bank's and the sidebar entry's image). */
    val piggyBounds: Rect get() = bounds

    fun getBounds(): Rect = bounds

    fun enterBounds(): Rect = bounds

    fun getMaxX(): Int = screenWidth

    fun getDragHeight(): Int = screenHeight

    fun dragHeight(): Int = getDragHeight()

    open fun updateWidth() {}

    open fun updateLayoutParams() {}

    open fun applyLayoutParams(finalLp: FrameLayout.LayoutParams) {}

    open fun onDragStart() {}

    open fun onDragEnd() {}

    open fun onTap() {}

    open fun onParamsChanged(params: FrameLayout.LayoutParams) {}

    open fun onLayoutParamsChanged(layoutParams: FrameLayout.LayoutParams) = onParamsChanged(layoutParams)

    /** Keeps a widget whose width changed inside the screen. */
    fun applyWidth(width: Int, layoutParams: ViewGroup.LayoutParams?) {
        val params = layoutParams as? FrameLayout.LayoutParams ?: return
        // For example, on a 1080-pixel screen a widget that grows to 300 at leftMargin 900 would
        // end at 1200, so it moves to 780. A widget wider than the screen goes to 0.
        if (params.leftMargin + width > screenWidth) {
            params.leftMargin = (screenWidth - width).coerceAtLeast(0)
            applyLayoutParams(params)
        }
    }

    /** The widget's params moved by the drag so far (kept on screen), or null outside a FrameLayout. */
    fun buildLayoutParams(width: Int, height: Int, layoutParams: ViewGroup.LayoutParams?): FrameLayout.LayoutParams? {
        val params = layoutParams as? FrameLayout.LayoutParams ?: return null
        // The first build after a down records the margins, so dx/dy apply to where the drag
        // began.
        if (startLeft < 0) {
            startLeft = params.leftMargin
            startTop = params.topMargin
        }
        // For example, with startLeft 100, dx -150, width 200 and screen 1080, -50 is clamped to
        // 0. The right limit would be 880.
        val left = (startLeft + dx).coerceIn(0, (screenWidth - width).coerceAtLeast(0))
        params.leftMargin = if (snapping) {
            // The widget's centre is compared with the screen's. With left 300 and width 200, 400
            // < 540 gives 0; with left 500, 600 gives 880.
            if (left + width / 2 < screenWidth / 2) 0 else (screenWidth - width).coerceAtLeast(0)
        } else {
            left
        }
        // The top is clamped to the screen height in the same way, with no edge snapping.
        params.topMargin = (startTop + dy).coerceIn(0, (screenHeight - height).coerceAtLeast(0))
        onLayoutParamsChanged(params)
        return params
    }

    fun createLayoutParams(width: Int, height: Int, layoutParams: ViewGroup.LayoutParams?): FrameLayout.LayoutParams? =
        buildLayoutParams(width, height, layoutParams)

    fun handleTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // ev.x/ev.y are view-local. A down outside a non-empty hit area returns false and
                // leaves the previous gesture's state as it was.
                if (!bounds.isEmpty && !bounds.contains(ev.x.toInt(), ev.y.toInt())) return false
                downX = ev.rawX
                downY = ev.rawY
                dx = 0
                dy = 0
                // Resets so the next buildLayoutParams takes fresh start margins.
                startLeft = -1
                dragging = false
            }

            MotionEvent.ACTION_MOVE -> {
                // Offsets are measured from the down point, not from the last move, and are
                // truncated to whole pixels.
                dx = (ev.rawX - downX).toInt()
                dy = (ev.rawY - downY).toInt()
                // Once past the slop, the gesture stays a drag until release or cancel, even if
                // the finger returns near the start.
                if (!dragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    dragging = true
                    onDragStart()
                }
                if (dragging) updateLayoutParams()
            }

            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    // Snapping is on only for this final update and is cleared right after, so
                    // later moves do not jump to an edge.
                    snapping = stickToEdge
                    updateLayoutParams()
                    snapping = false
                    updateWidth()
                    dragging = false
                    onDragEnd()
                } else {
                    onTap()
                }
            }

            // A canceled gesture makes no final update, no snap, no onDragEnd and no tap; the
            // widget stays where the last move put it.
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        // Every event that gets here is reported as handled, including an up after a tap.
        return true
    }
}
