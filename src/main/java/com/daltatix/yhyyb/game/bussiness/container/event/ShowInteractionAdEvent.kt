package com.daltatix.yhyyb.game.bussiness.container.event

import android.app.Activity
import unnamed.GameEvent
import unnamed.Logger
import unnamed.StringDecoder
import kotlin.math.abs

/**
 * 显示插屏广告事件
 */
class ShowInteractionAdEvent(
    private val activity: Activity,
    private val placementId: String,
    private val showAction: (activity: Activity, placementId: String, onClosed: () -> Unit) -> Unit
) : GameEvent() {

    private var startTime: Long = 0L

    override fun execute(onComplete: () -> Unit) {
        Logger.record(StringDecoder.decode(""))
        startTime = System.currentTimeMillis()
        showAction(activity, placementId) {
            startTime = 0L
            onComplete()
        }
    }

    override fun isSameEventType(event: GameEvent): Boolean = event is ShowInteractionAdEvent

    override fun getEventKey(): String = StringDecoder.decode("")

    override fun isForceInsert(): Boolean = false

    // 开始展示后超过 10 秒仍未结束视为超时
    fun isTimedOut(): Boolean = startTime > 0L && abs(System.currentTimeMillis() - startTime) >= 10000L

}
