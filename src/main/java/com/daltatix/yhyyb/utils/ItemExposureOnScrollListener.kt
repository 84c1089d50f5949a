package com.daltatix.yhyyb.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @description: 列表item曝光埋点，T 为该item判断是否曝光的标识的类
 */
abstract class ItemExposureOnScrollListener<T>(
    private val refreshOnScrollIdle: Boolean = true,
) : RecyclerView.OnScrollListener() {

    private val itemExposure = hashSetOf<T>()
    abstract fun dataSize(): Int
    open fun onItemExposure(position: Int) {}

    /**
     * 返回是否需要打掉曝光点位
     */
    abstract fun shouldMarkExposure(position: Int): Pair<Boolean, T?>
    abstract fun onMarkItemExposure(position: Int, markKeyword: T)

    private fun isVisibleToUser(position: Int, view: RecyclerView, manager: LinearLayoutManager): Boolean {
        val itemView = manager.findViewByPosition(position) ?: return false
        val localRect = Rect()
        return if (itemView.getGlobalVisibleRect(localRect) &&
            localRect.bottom - localRect.top >= itemView.height
        ) {
            true
        } else {
            false
        }
    }

    private fun refreshItemExposure(view: RecyclerView) {
        val manager = view.layoutManager as? LinearLayoutManager ?: return
        val firstVisiblePosition = manager.findFirstVisibleItemPosition()
        val lastVisiblePosition = manager.findLastVisibleItemPosition()
        (firstVisiblePosition..lastVisiblePosition).asSequence()
            .filter { it < dataSize() }
            .filter { isVisibleToUser(it, view, manager) }
            .forEach {
                //可视化
                val (exposure, position) = shouldMarkExposure(it)
                //每个完整可见的item都回调一次
                onItemExposure(it)
                if (exposure) {
                    //无标识或已曝光过的跳过
                    if (position == null) return@forEach
                    if (itemExposure.contains(position)) return@forEach
                    onMarkItemExposure(it, position)
                    itemExposure.add(position)
                }
            }
    }

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        super.onScrollStateChanged(view, newState)
        if (refreshOnScrollIdle) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                refreshItemExposure(view)
            }
        } else {
            refreshItemExposure(view)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    fun onUserVisible(view: RecyclerView) {
        // 延迟约一帧后刷新曝光
        view.postDelayed({
            refreshItemExposure(view)
        }, 16L)
    }

    fun reset() {
        itemExposure.clear()
    }
}
