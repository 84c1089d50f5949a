package com.daltatix.yhyyb.game.bussiness.container

import android.content.Context
import com.biz.base.utils.interval.Interval
import com.biz.base.utils.interval.IntervalStatus
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityItem
import unnamed.AdTimerEvent
import unnamed.AdVisibilityEvent
import unnamed.GameApi
import unnamed.GameStateEvent
import unnamed.Logger
import unnamed.PropsPo
import unnamed.PropsSceneManagerProvider
import unnamed.StringDecoder

/**
 * 游戏计时统计
 */
class GameTimeStatistician {

    private val tag = javaClass.simpleName

    private val pauseCounter = PauseCounter()

    private fun isSessionActive(): Boolean {
        val session = activityItem ?: return false
        val stage = session.config ?: return false
        return stage.flagF
    }

    /**
     * 暂停计时器
     */
    private fun pauseInterval() {
        timer?.pause()
        pausedAt = System.currentTimeMillis()
    }

    /**
     * 上传时长记录
     * @param time 当前时间（毫秒）
     */
    private fun reportPlayTime(time: Long) {
        if (!isSessionActive()) {
            return
        }
        // 获取超时值，默认3分钟
        val timeout = activityItem?.config?.timeoutMs ?: 3 * 60 * 1000L
        if (abs(time - lastReportTime) >= timeout) {
            Logger.log(tag + StringDecoder.decode(""))
            activityItem?.let {
                GameApi.reportDuration(it.title, timeout)
            }
            lastReportTime = time
        }
    }

    private val lifecycleNotifier = GameLifecycleAndAdShowNotifier(
        onResume = {
            Logger.log(tag + StringDecoder.decode(""))
            EventBus.getDefault().post(GameStateEvent(true))
            Logger.log(tag + StringDecoder.decode(""))
            resumeInterval()
        },
        onPause = {
            Logger.log(tag + StringDecoder.decode(""))
            EventBus.getDefault().post(GameStateEvent(false))
            Logger.log(tag + StringDecoder.decode(""))
            pauseInterval()
        })

    private var lastReportTime = 0L
    private var pausedAt = 0L

    private var timer: Interval? = null
    private var startTime: Long = 0
    private var activityItem: ActivityItem? = null

    /**
     * 延续计时服务
     */
    private fun resumeInterval() {
        if (pausedAt > 0L) {
            lastReportTime += System.currentTimeMillis() - pausedAt
            pausedAt = 0L
        }
        timer?.resume()
    }

    /**
     * 复位
     */
    fun reset() {
        activityItem = null
        timer?.cancel()
        timer = null
        lastReportTime = 0
        pausedAt = 0
        startTime = 0
        EventBus.getDefault().unregister(this)
        pauseCounter.reset()
        lifecycleNotifier.reset()
    }

    /**
     * 绑定游戏关联信息
     */
    fun attachSession(item: ActivityItem) {
        activityItem = item
        EventBus.getDefault().register(this)
    }

    fun recordStartTime() {
        startTime = System.currentTimeMillis()
    }

    fun beginPause(s: String) {
        Logger.log(tag + StringDecoder.decode("") + s + StringDecoder.decode("") + pauseCounter.isPaused())
        pauseCounter.enter()
    }

    fun endPause(s: String) {
        Logger.log(tag + StringDecoder.decode("") + s + StringDecoder.decode("") + pauseCounter.isPaused())
        pauseCounter.exit()
    }

    fun startStatistics(context: Context) {
        // A paused timer counts as running too: starting again would leave it ticking beside a new one.
        val state =
            timer?.state == IntervalStatus.STATE_ACTIVE || timer?.state == IntervalStatus.STATE_PAUSE
        if (state) {
            Logger.log(
                tag + StringDecoder.decode("")
            )
            return
        }
        // 计时器，周期1s
        timer = Interval(
            0L,
            1000L,
            TimeUnit.MILLISECONDS,
            Long.MAX_VALUE
        ).subscribe { _ ->
            val now = System.currentTimeMillis()
            val po = PropsPo(now, startTime)
            val propsSceneManager =
                PropsSceneManagerProvider.findPropsSceneManager(context.toString())
            propsSceneManager?.onTimeTick(po)
            reportPlayTime(now)
            EventBus.getDefault().post(po)
        }.finish { _ ->
        }
            .start()
        val now = System.currentTimeMillis()
        startTime = now
        if (isSessionActive()) lastReportTime = now
        pauseCounter.addResumeListener {
            Logger.log(tag + StringDecoder.decode(""))
            EventBus.getDefault().post(AdTimerEvent(true))
        }.addPauseListener {
            Logger.log(tag + StringDecoder.decode(""))
            EventBus.getDefault().post(AdTimerEvent(false))
        }
        lifecycleNotifier.bindCounter(pauseCounter)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(wh: AdVisibilityEvent) {
        Logger.log(tag + StringDecoder.decode("") + wh.isVisible)
        if (wh.isVisible) {
            lifecycleNotifier.onResumed()
        } else {
            lifecycleNotifier.onPaused()
        }
    }

    /**
     * 结合广告显示状态与外部事件状态的通知器。
     *
     * - 任一状态为真时进入阻塞态，回调 [onPause] 一次；
     * - 两者都为假时离开阻塞态，回调 [onResume] 一次。
     *
     * [bindCounter] 将 [PauseCounter] 的暂停/恢复映射为广告显示状态。
     *
     * @param onResume 离开阻塞态时的回调。
     * @param onPause 进入阻塞态时的回调。
     */

    class GameLifecycleAndAdShowNotifier(
        private val onResume: GameLifecycleAndAdShowNotifier.() -> Unit,
        private val onPause: GameLifecycleAndAdShowNotifier.() -> Unit
    ) {

        private var active: Boolean = false
        private var adShowing = false
        private var resumed = false

        private fun tryActivate() {
            if (active) return
            if (adShowing || resumed) {
                active = true
                onPause(this)
            }
        }

        private fun tryDeactivate() {
            if (!active) return
            if (!adShowing && !resumed) {
                active = false
                onResume(this)
            }
        }

        fun onResumed() {
            resumed = true
            tryActivate()
        }

        fun reset() {
            active = false
            resumed = false
            adShowing = false
        }

        fun onPaused() {
            resumed = false
            tryDeactivate()
        }

        fun bindCounter(counter: PauseCounter) {
            counter.addResumeListener {
                adShowing = false
                tryDeactivate()
            }.addPauseListener {
                adShowing = true
                tryActivate()
            }
        }
    }

    /*
    嵌套暂停计数：首次进入时通知暂停，全部退出时通知恢复
     */
    class PauseCounter {
        private var depth = 0
        private var paused = false
        private val resumeListeners = arrayListOf<(PauseCounter) -> Unit>()
        private val pauseListeners = arrayListOf<(PauseCounter) -> Unit>()

        fun isPaused(): Boolean {
            return paused
        }

        fun enter() {
            depth += 1
            if (!paused && depth > 0) {
                paused = true
                pauseListeners.forEach { listener ->
                    listener(this)
                }
            }
        }

        fun addPauseListener(listener: (PauseCounter) -> Unit): PauseCounter {
            pauseListeners.add(listener)
            return this
        }

        fun addResumeListener(listener: (PauseCounter) -> Unit): PauseCounter {
            resumeListeners.add(listener)
            return this
        }

        fun reset() {
            depth = 0
            paused = false
            resumeListeners.clear()
            pauseListeners.clear()
        }

        fun exit() {
            if (depth <= 0) {
                depth = 0
                return
            }
            depth -= 1
            if (paused && depth == 0) {
                paused = false
                resumeListeners.forEach { listener ->
                    listener(this)
                }
            }
        }
    }

    object StateKeys {
        @JvmField
        val keyPrimary = StringDecoder.decode("")
        @JvmField
        val keySecondary = StringDecoder.decode("")
        @JvmField
        val keyTertiary = StringDecoder.decode("")
    }
}
