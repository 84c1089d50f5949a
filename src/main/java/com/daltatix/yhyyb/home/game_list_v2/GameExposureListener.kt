/*
 * Adapts a game list's BaseQuickAdapter to ItemExposureOnScrollListener. The data size comes from
 * the adapter, a position's mark key is the game's prdId, and each exposed position still in range
 * is passed with its bean to report.
 */
package com.daltatix.yhyyb.home.game_list_v2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.utils.ItemExposureOnScrollListener

/** Exposure of a section's inner game list: each fully shown game is handed to [report]. */
internal fun gameExposureListener(
    adapter: BaseQuickAdapter<GameV2Bean, *>,
    report: (position: Int, bean: GameV2Bean) -> Unit
): ItemExposureOnScrollListener<String> = object : ItemExposureOnScrollListener<String>() {
    override fun dataSize(): Int = adapter.data.size

    override fun onItemExposure(position: Int) {
        super.onItemExposure(position)
        adapter.data.getOrNull(position)?.let { report(position, it) }
    }

    override fun shouldMarkExposure(position: Int): Pair<Boolean, String?> {
        // A position no longer in the data is not marked.
        val bean = adapter.data.getOrNull(position) ?: return Pair(false, null)
        return Pair(true, bean.prdId)
    }

    override fun onMarkItemExposure(position: Int, markKeyword: String) {
    }
}
