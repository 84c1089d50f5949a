package com.daltatix.yhyyb.views

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @description:用于监听当前页面recyclerview的滑动总偏移量
 */
class OffsetLinearLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    private val heightMap = hashMapOf<Int, Int>()
    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        if (childCount == 0) {
            return 0
        }
        return try {
            //子视图中加载的数据的第一条数据在当前adapter中的position
            val firstChildPosition = findFirstVisibleItemPosition()
            //第一条数据的子视图
            val firstChildView = findViewByPosition(firstChildPosition)
            var scrollY = 0
            if (firstChildPosition > 0) {
                (0 until firstChildPosition).forEach {
                    scrollY += heightMap[it] ?: 0
                }
            }
            val top = firstChildView?.top ?: 0
            scrollY - top
        } catch (e: Exception) {
            0
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val firstChildPosition = findFirstVisibleItemPosition()
        val lastChildPosition = findLastVisibleItemPosition()
        if (firstChildPosition < 0 || lastChildPosition < 0 || lastChildPosition < firstChildPosition) return
        (firstChildPosition..lastChildPosition).forEach {
            findViewByPosition(it)?.let { view ->
                heightMap[it] = view.height
            }
        }
    }
}
