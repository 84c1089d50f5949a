/*
 * Lists the games of one category in pages, with pull-to-refresh. categoryBean must be set before
 * data is requested. refreshData resets page to 1 and clears exposure tracking, then fetchData
 * asks GameApiClient for page `page`. Each response either replaces the list (page 1) or appends
 * to it, and advances `page` from the server's current page; load-more simply calls fetchData
 * again. Exposures are keyed by prdId and send one tracking event per game, and recordShowEvent
 * lets the host re-check exposure when the page becomes visible.
 */
package com.daltatix.yhyyb.home.game_list_v2.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.biz.base.page.AbstractFragment
import com.blankj.utilcode.util.DebouncingUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.bean.GameV2CategoryBean
import com.daltatix.yhyyb.databinding.PageGameClassificationListBinding
import com.daltatix.yhyyb.home.search.GameSearchResultAdapter
import com.daltatix.yhyyb.utils.ItemExposureOnScrollListener
import unnamed.EventTracker
import unnamed.GameApiClient
import unnamed.GameItem
import unnamed.SearchItem
import unnamed.StringDecoder
import unnamed.UserStateManager

/**
 * 一个分类的游戏列表：下拉刷新、分页加载、曝光统计，点击游戏即启动游戏。
 */
class GameListMoreFragment : AbstractFragment<PageGameClassificationListBinding>() {

    var categoryBean: GameV2CategoryBean? = null

    private val adapter by lazy { GameSearchResultAdapter() }
    private val pageSize = 10
    /**
     * The next page to request; only a successful response that reports more pages moves it
     * forward.
     */
    private var page = 1

    // 位置 -> prdId
    private val onItemExposureListener = object : ItemExposureOnScrollListener<String>() {
        // Bounds the positions the exposure listener looks at.
        override fun dataSize(): Int = adapter.data.size

        // Rows that are not GameItem return false with no key; a game row is keyed by its prdId.
        override fun shouldMarkExposure(position: Int): Pair<Boolean, String?> {
            val game = (adapter.data.getOrNull(position) as? GameItem)?.game ?: return false to null
            return true to game.prdId
        }

        override fun onMarkItemExposure(position: Int, markKeyword: String) {
            val game = (adapter.data.getOrNull(position) as? GameItem)?.game ?: return
            // The event carries the category name (empty when categoryBean is null), the prdId and
            // the productName.
            EventTracker.EventBuilder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), categoryBean?.name ?: "")
                .put(StringDecoder.decode(""), game.prdId)
                .put(StringDecoder.decode(""), game.productName)
                .send()
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageGameClassificationListBinding =
        PageGameClassificationListBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.rvGameList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvGameList.adapter = adapter
        binding.rvGameList.addOnScrollListener(onItemExposureListener)
        binding.srlGameList.setRefreshHeader(MaterialHeader(requireContext()))
        binding.srlGameList.setOnRefreshListener { refreshData() }
        // Load-more reuses fetchData with the page value the last successful response left behind.
        adapter.loadMoreModule.setOnLoadMoreListener { fetchData() }
        adapter.setOnItemClickListener { _, view, position ->
            if (!DebouncingUtils.isValid(view, 800L)) return@setOnItemClickListener
            // A position past the data, or a row that is not a game, does nothing.
            val game = (adapter.data.getOrNull(position) as? GameItem)?.game ?: return@setOnItemClickListener
            UserStateManager.getInstance().launch(game.prdId, game.productName)
        }
    }

    override fun initData() {
        refreshData()
    }

    fun recordShowEvent() {
        // Without a view there is no list to check, so calls made before creation or after
        // destruction are ignored.
        if (view == null) return
        onItemExposureListener.onUserVisible(binding.rvGameList)
    }

    private fun refreshData() {
        page = 1
        onItemExposureListener.reset()
        fetchData()
    }

    private fun fetchData() {
        // With no category, nothing is requested and the refresh spinner is left as it is.
        val category = categoryBean ?: return
        // Captured so the response is handled as the page it actually asked for, even if page
        // changes while the request is running.
        val requestPage = page
        GameApiClient.fetchGameCenterFiltered(requestPage, pageSize, category.id, category.type) { success, bean, _, _ ->
            if (view == null) return@fetchGameCenterFiltered
            binding.srlGameList.finishRefresh()
            if (!success || bean == null) {
                // A failed first page also lands here: the old rows stay and the load-more footer
                // shows the failure.
                adapter.loadMoreModule.loadMoreFail()
                return@fetchGameCenterFiltered
            }
            val productPage = bean.productPage
            val items = productPage.records.map<GameV2Bean, SearchItem> { GameItem(it) }
            if (requestPage == 1) adapter.setNewInstance(items.toMutableList()) else adapter.addData(items)
            // The next page follows the server's current page, as in the outside-jump list.
            if (productPage.current < productPage.pages) {
                // For example, current 2 of 5 pages sets page to 3; once current reaches pages,
                // loading ends.
                page = productPage.current + 1
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            // Runs after the new rows are in the adapter, so they can count as exposed.
            onItemExposureListener.onUserVisible(binding.rvGameList)
        }
    }
}
