/*
 * show always removes any current overlay first. It then adds a full-size, clickable FrameLayout
 * with a centered ProgressBar to the top activity's decor view, which keeps touches from reaching
 * the views below. hide detaches the overlay. Both methods touch views, so call them on the main
 * thread.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.blankj.utilcode.util.ActivityUtils

/**
 * The spinner a reward popup shows over the top activity (above its popups) while its rewarded video loads; [hide]
 * takes it away. One at a time.
 */
object LoadingIndicator {
    private var overlay: FrameLayout? = null

    fun show() {
        hide()
        val activity = ActivityUtils.getTopActivity() ?: return
        // No spinner appears when there is no live activity. overlay stays null, so a later hide
        // does nothing.
        if (activity.isFinishing || activity.isDestroyed) return
        val decor = activity.window.decorView as? ViewGroup ?: return
        val view = FrameLayout(activity).apply {
            isClickable = true
            addView(ProgressBar(activity), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        decor.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        overlay = view
    }

    fun hide() {
        val view = overlay ?: return
        overlay = null
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
