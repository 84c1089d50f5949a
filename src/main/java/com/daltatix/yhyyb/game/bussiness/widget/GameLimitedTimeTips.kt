/*
 * Shows a floating countdown tip with a reward amount that the user can drag, and notifies a
 * listener when the time runs out. start() writes the amount, stores the seconds and builds a
 * CountDownTimer through startCountdown(). Each tick rewrites timeInSeconds and the time text, so
 * a stopped timer can later be rebuilt from the last value shown. While isStarted is true,
 * Activity pause and resume, and AdVisibilityEvent posts on EventBus, stop and rebuild that timer.
 * A drag moves the view by rewriting its FrameLayout margins, and releasing it slides the view to
 * the nearer side edge.
 */
package com.daltatix.yhyyb.game.bussiness.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutGameLimitedTimeTipsBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdVisibilityEvent
import org.greenrobot.eventbus.EventBus
import unnamed.StringDecoder
import kotlin.math.abs

class GameLimitedTimeTips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var callback: CountdownFinishListener? = null
    /**
     * True between start() and cancel(). Lifecycle and ad-visibility restarts check it, so a view
     * that was never started ignores them.
     */
    private var isStarted: Boolean = false

    private val binding: WanGameBusinessLayoutGameLimitedTimeTipsBinding
    private val mScreenWidth: Int = context.resources.displayMetrics.widthPixels
    private val mScreenHeight: Int = context.resources.displayMetrics.heightPixels
    private var xInScreen = 0f
    private var yInScreen = 0f
    private var xInView = 0f
    private var yInView = 0f

    private val touchSlop: Int
    /**
     * Nothing in this class assigns it after this 0, so the MOVE check below marks a drag on any
     * pixel of movement. touchSlop holds the system value but is not read here.
     */
    private var mTouchSlop: Int = 0
    /**
     * Remaining whole seconds. start() sets it, each onTick lowers it, and startCountdown reads it
     * whenever a timer is rebuilt.
     */
    private var timeInSeconds: Int = 0
    private var mLastX = 0
    private var mLastY = 0
    private var isDrag: Boolean = false
    private var timer: CountDownTimer? = null

    init {
        val configuration = ViewConfiguration.get(context)
        touchSlop = configuration.scaledTouchSlop
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_game_limited_time_tips, this)
        binding = WanGameBusinessLayoutGameLimitedTimeTipsBinding.bind(this)
        // The observer is attached only when the context is a FragmentActivity. Pause drops the
        // timer, and resume rebuilds it from timeInSeconds.
        if (context is FragmentActivity) {
            context.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume(owner: LifecycleOwner) {
                    if (isStarted) {
                        startCountdown()
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun onPause(owner: LifecycleOwner) {
                    if (isStarted) {
                        stopCountdown()
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy(owner: LifecycleOwner) {
                    EventBus.getDefault().unregister(this@GameLimitedTimeTips)
                }

            })
        }
        // Registration lets onMessageEvent receive ad-visibility posts. It is undone only by the
        // observer's ON_DESTROY handler.
        EventBus.getDefault().register(this)
    }

    /**
     * 将剩余的秒数转换为分秒的格式
     */
    private fun formatTime(): String {
        // Splits the remaining seconds into minutes and leftover seconds for the decoded format
        // pattern; for example, 125 becomes 2 and 5.
        var  seconds = timeInSeconds
        var  min = seconds / 60
        var second = seconds % 60

        return String.format(StringDecoder.decode("CAICVwkRCAdc"),min,second)
    }

    private fun startAnim() {
        val tempLayoutParams = layoutParams
        if (tempLayoutParams !is FrameLayout.LayoutParams) {
            return
        }
        val endX: Int
        val startX = tempLayoutParams.leftMargin
        // Picks the nearer edge from the current left margin. On a 1080 px screen, a margin of 400
        // snaps to 0, and 700 snaps to 1080 minus the view width.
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

    private fun startCountdown() {
        // This guard stops repeated resume or visibility events from stacking timers. After
        // onFinish the reference stays set, so restarts are also blocked until stopCountdown
        // clears it.
        if (timer != null) {
            return
        }
        timer = object : CountDownTimer(timeInSeconds * 1000L, 1000L) {
            override fun onFinish() {
                callback?.onCountdownFinished()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time, so 42800 ms shows 42. That value
                // becomes the starting length if the timer is rebuilt.
                timeInSeconds = (millisUntilFinished / 1000).toInt()
                binding.tvTime.text = formatTime()
            }
        }.also {
            it.start()
        }
    }

    private fun stopCountdown() {
        timer?.cancel()
        timer = null
    }

    private fun updateFloatPosition() {
        var x = (xInScreen - xInView).toInt()
        var y = (yInScreen - yInView).toInt()

        // Only y is clamped, to the range 0 through screen height minus view height. With a 2000
        // px screen and a 150 px view, a computed 1970 becomes 1850.
        if (y < 0) {
            y = 0
        }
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
                if (abs(dx) > mTouchSlop || abs(dy) > mTouchSlop) {
                    isDrag = true
                }

                xInScreen = ev.rawX
                yInScreen = ev.rawY
                // The last position moves on every MOVE, so dx and dy are per-event steps, not the
                // distance from the press.
                mLastX = ev.rawX.toInt()
                mLastY = ev.rawY.toInt()
                updateFloatPosition()
            }

            MotionEvent.ACTION_UP -> {
                if (isDrag) {
                    // Only a drag triggers the snap; a tap releases with no action.
                    startAnim()
                    isDrag = false
                }
            }
        }
        // Consuming every event keeps the whole gesture here, so child views never receive
        // touches.
        return true
    }

    fun locate() {
        // Posted so it runs once layoutParams exist. The top margin is 68.5% of screen height, for
        // example 1370 on a 2000 px screen.
        post {
            val tempParams = layoutParams
            if (tempParams !is FrameLayout.LayoutParams) {
                return@post
            }
            tempParams.leftMargin = mScreenWidth - context.resources.getDimensionPixelSize(R.dimen.wan_dp_44)
            tempParams.topMargin = (mScreenHeight * 0.685F).toInt()
            layoutParams = tempParams
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AdVisibilityEvent) {
        // While started, a visible ad pauses the countdown and a hidden one resumes it from the
        // remaining seconds.
        if (!isStarted) {
            return
        }
        if (event.isVisible) {
            stopCountdown()
        } else {
            startCountdown()
        }
    }

    fun cancel() {
        stopCountdown()
        isStarted = false
    }

    fun start(reward: Double, seconds: Int) {
        // A running timer is cancelled first. cancel() also clears isStarted, which is set again
        // at the end of this method.
        if (timer != null) {
            cancel()
        }
        // toInt truncates toward zero, so a reward of 12.9 shows as 12.
        binding.tvMoney.text = reward.toInt().toString()
        timeInSeconds = seconds
        startCountdown()
        isStarted = true
    }

    interface CountdownFinishListener {
        fun onCountdownFinished()
    }
}
