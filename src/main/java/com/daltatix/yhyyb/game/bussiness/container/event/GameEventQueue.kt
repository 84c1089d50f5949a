package com.daltatix.yhyyb.game.bussiness.container.event

import androidx.annotation.MainThread
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import unnamed.GameEvent
import unnamed.Logger
import unnamed.StringDecoder
import java.util.LinkedList

/**
 * 游戏事件队列
 * 功能：FIFO 队列，支持强制插入、清空、事件移除
 */
class GameEventQueue {

//FIFO 队列
    private val queue: LinkedList<GameEvent> = LinkedList()
//远程开关：开启时添加事件前会移除超时的插屏事件
    private val isInsertShowForceQueueB by lazy {
        GameBusinessSdk.instance.getAdListener()?.isExperimentGroup(StringDecoder.decode(""),
            StringDecoder.decode("")) ?: false
    }

    /**
     * 执行下一个事件
     * 动作1：peek 队首事件（不移除）
     * 动作2：记录开始日志
     * 动作3：调用事件的 execute 方法
     */
    private fun processNextEvent() {
        val nextEvent = queue.peek() ?: return
        Logger.log(StringDecoder.decode("") + nextEvent.getEventKey())
        nextEvent.execute {
            if (queue.peek() === nextEvent) eventCompleted()
        }
    }

    /**
     * 移除指定事件
     * 动作1：遍历队列
     * 动作2：移除同类型事件
     * 返回：是否有事件被移除
     */
    private fun removeMatchingEvents(event: GameEvent): Boolean {
        var hasRemoved = false
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val queuedEvent = iterator.next()
            if (queuedEvent.isSameEventType(event)) {
                iterator.remove()
                hasRemoved = true
            }
        }
        return hasRemoved
    }

    // 移除已超时的插屏事件，返回移除数量
    private fun removeShowInteractionAdEvents(): Int {
        var removedCount = 0
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val queuedEvent = iterator.next()
            if (queuedEvent is ShowInteractionAdEvent && queuedEvent.isTimedOut()) {
                iterator.remove()
                removedCount++
            }
        }
        return removedCount
    }

    /**
     * 添加事件到队列
     * 动作1：日志记录插入前队列
     * 动作2：如果是强制插入，移除同类型事件
     * 动作3：如果开关开启，移除超时插屏事件
     * 动作4：添加当前事件到队列
     * 动作5：如果有超时事件被移除，启动下一个事件
     * 动作6：如果队列只有1个事件，启动它
     */
    @MainThread
    fun addEvent(event: GameEvent) {
        val beforeEvents = queue.joinToString(StringDecoder.decode("")) { it.getEventKey() }
        val runningEvent = queue.peek()
        var hasRemovedSameEvent = false
        if (event.isForceInsert()) {
            hasRemovedSameEvent = removeMatchingEvents(event)
        }
        // 仅在开关开启时移除超时插屏事件
        val encodedResult = if (isInsertShowForceQueueB) {
            removeShowInteractionAdEvents()
        } else {
            0
        }
        queue.offer(event)
        Logger.log(StringDecoder.decode("") + beforeEvents +
                StringDecoder.decode("") + hasRemovedSameEvent +
                StringDecoder.decode("") + encodedResult +
                StringDecoder.decode("") +
                queue.joinToString(StringDecoder.decode("")) { it.getEventKey() })
        if (encodedResult > 0) {
            Logger.log(StringDecoder.decode(""))
            processNextEvent()
        } else if (queue.size == 1 || queue.peek() !== runningEvent) {
            processNextEvent()
        }
    }

    @MainThread
    fun checkShowInteractionTimeout() {
        val encodedCount = if (isInsertShowForceQueueB) {
            removeShowInteractionAdEvents()
        } else {
            0
        }
        if (encodedCount > 0) {
            Logger.log(StringDecoder.decode("") +
                    encodedCount + StringDecoder.decode("") +
                    queue.joinToString(StringDecoder.decode("")) { it.getEventKey() })
            processNextEvent()
        }
    }

    /**
     * 清空事件队列
     */
    fun clearEvents() {
        queue.clear()
    }
    fun clearAllShowInteractionAdEventInQueue() {
        val beforeEvents = queue.joinToString(StringDecoder.decode("")) { it.getEventKey() }
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val queuedEvent = iterator.next()
            if (queuedEvent is ShowInteractionAdEvent) {
                iterator.remove()
            }
        }
        Logger.log(StringDecoder.decode("") +
                beforeEvents + StringDecoder.decode("") +
                queue.joinToString(StringDecoder.decode("")) { it.getEventKey() })
    }

    /**
     * 事件完成处理
     * 动作1：日志记录执行前队列
     * 动作2：poll 移除已完成事件
     * 动作3：日志记录完成的事件
     * 动作4：如果队列还有事件，启动下一个
     */
    fun eventCompleted() {
        val beforeEvents = queue.joinToString(StringDecoder.decode("")) { it.getEventKey() }
        val completedEvent = queue.poll()
        Logger.log(StringDecoder.decode("") + beforeEvents +
                StringDecoder.decode("") + completedEvent +
                StringDecoder.decode("") +
                queue.joinToString(StringDecoder.decode("")) { it.getEventKey() })
        if (queue.isNotEmpty()) {
            processNextEvent()
        }
    }
}
