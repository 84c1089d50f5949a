/*
 * Subclasses decide how progress climbs during begin and updateProgress, using set for a jump and
 * animateTo for an eased run. load always finishes with a 300 ms run from the current value to
 * 100. Only one animator runs at a time, and progress always holds the last value passed to
 * onProgress.
 */
package unnamed

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.animation.DecelerateInterpolator

/**
 * Drives a game's loading progress (0..100) on the loading view: [begin] when the game is requested, [updateProgress]
 * with download progress, [load] when its page starts loading (runs to 100, then onEnd), [stop] when the view goes.
 */
abstract class LoadingProgressStrategy(
    private val onProgress: (Float) -> Unit,
    private val onEnd: () -> Unit
) {
    private var animator: ValueAnimator? = null
    private val main = Handler(Looper.getMainLooper())
    protected var progress = 0f
        private set

    abstract fun begin(item: ActivityItem)

    open fun updateProgress(progress: Float) {}

    fun load(item: ActivityItem) {
        // The item is not used. From 40, the bar eases from 40 to 100 in 300 ms, and then onEnd
        // runs once.
        animateTo(100f, 300L) { onEnd() }
    }

    fun stop() {
        animator?.cancel()
        animator = null
    }

    protected fun set(value: Float) {
        progress = value
        onProgress(value)
    }

    protected fun animateTo(target: Float, duration: Long, then: (() -> Unit)? = null) {
        // The game's loading steps may come from a worker thread; animators run on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post { animateTo(target, duration, then) }
            return
        }
        // Cancels any running animator, so the new run starts from the current value.
        stop()
        val anim = ValueAnimator.ofFloat(progress, target)
        anim.duration = duration
        anim.interpolator = DecelerateInterpolator()
        anim.addUpdateListener { set(it.animatedValue as Float) }
        if (then != null) {
            anim.addListener(object : android.animation.AnimatorListenerAdapter() {
                // A cancelled animator still reports its end, so this flag stops a superseded or
                // stopped run from calling then. A stop before the end means onEnd never runs.
                private var canceled = false
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    canceled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (!canceled) then()
                }
            })
        }
        animator = anim
        anim.start()
    }
}
