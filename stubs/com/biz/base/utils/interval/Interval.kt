// Stand-in for the maker's copy of the Interval timer library (not served): a counter that ticks every period on
// the main thread from start towards end (end -1: never ends), can pause, resume and cancel, and stops with a
// lifecycle owner. subscribe gets every tick, finish the last one.
package com.biz.base.utils.interval

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

class Interval @JvmOverloads constructor(
    private val end: Long,
    private val period: Long,
    private val unit: TimeUnit,
    private val start: Long = 0,
    private val initialDelay: Long = 0
) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<(Interval, Long) -> Unit>()
    private val finishers = mutableListOf<(Interval, Long) -> Unit>()
    private var nextTickAt = 0L
    private var remainingOnPause = 0L

    var count: Long = start
        private set

    var state: IntervalStatus = IntervalStatus.STATE_IDLE
        private set

    private val tick = object : Runnable {
        override fun run() {
            if (state != IntervalStatus.STATE_ACTIVE) return
            subscribers.forEach { it(this@Interval, count) }
            if (end != -1L && count == end) {
                state = IntervalStatus.STATE_IDLE
                finishers.forEach { it(this@Interval, count) }
                return
            }
            count += if (end != -1L && end < start) -1 else 1
            schedule(unit.toMillis(period))
        }
    }

    private fun schedule(delay: Long) {
        nextTickAt = SystemClock.uptimeMillis() + delay
        handler.postDelayed(tick, delay)
    }

    fun subscribe(block: (Interval, Long) -> Unit): Interval {
        subscribers.add(block)
        return this
    }

    fun finish(block: (Interval, Long) -> Unit): Interval {
        finishers.add(block)
        return this
    }

    fun start(): Interval {
        if (state == IntervalStatus.STATE_ACTIVE) return this
        handler.removeCallbacks(tick)
        count = start
        state = IntervalStatus.STATE_ACTIVE
        schedule(unit.toMillis(initialDelay))
        return this
    }

    fun pause() {
        if (state != IntervalStatus.STATE_ACTIVE) return
        handler.removeCallbacks(tick)
        remainingOnPause = (nextTickAt - SystemClock.uptimeMillis()).coerceAtLeast(0)
        state = IntervalStatus.STATE_PAUSE
    }

    fun resume() {
        if (state != IntervalStatus.STATE_PAUSE) return
        state = IntervalStatus.STATE_ACTIVE
        schedule(remainingOnPause)
    }

    fun cancel() {
        handler.removeCallbacks(tick)
        state = IntervalStatus.STATE_IDLE
    }

    /** Cancels the interval when the owner reaches lifeEvent (destroy by default). */
    @JvmOverloads
    fun life(owner: LifecycleOwner, lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == lifeEvent) cancel()
        })
        return this
    }
}
