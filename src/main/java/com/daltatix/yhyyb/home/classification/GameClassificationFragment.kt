/*
 * Shows the status layout's loading state while the category list is fetched. It then builds one
 * GameListMoreFragment per category into the pager, and TabLayoutMediator titles each tab from the
 * same categories list. A failed or empty fetch shows the empty state, whose retry repeats the
 * request. Once pages exist, the category id passed in the arguments is selected if the list
 * contains it.
 */
package com.daltatix.yhyyb.home.classification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.biz.base.page.AbstractFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.daltatix.yhyyb.bean.GameV2CategoryBean
import com.daltatix.yhyyb.bean.GameV2ClassificationBean
import com.daltatix.yhyyb.databinding.PageGameClassificationBinding
import com.daltatix.yhyyb.home.game_list_v2.more.GameListMoreFragment
import com.daltatix.yhyyb.home.search.GameSearchActivity
import com.daltatix.yhyyb.views.ViewPagerFragmentAdapter
import unnamed.GameApiClient
import unnamed.StringDecoder

/**
 * 游戏分类：一个分类一个标签页，页内是该分类的游戏列表；顶部搜索栏进入游戏搜索。
 * @param isHomeTab false 为全屏使用（GameClassificationActivity），此时显示返回键。
 */
class GameClassificationFragment(private val isHomeTab: Boolean = true) :
    AbstractFragment<PageGameClassificationBinding>() {

    private val adapter by lazy { ViewPagerFragmentAdapter(this) }
    private val categories = mutableListOf<GameV2ClassificationBean>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageGameClassificationBinding =
        PageGameClassificationBinding.inflate(inflater, container, false)

    override fun initView() {
        binding.ivBack.isVisible = !isHomeTab
        binding.ivBack.setOnClickListener { activity?.finish() }
        binding.bgSearch.setOnClickListener { GameSearchActivity.start(requireContext()) }
        binding.ivSearch.setOnClickListener { GameSearchActivity.start(requireContext()) }
        binding.vp2Classification.adapter = adapter
        // The mediator reads categories when each tab is made, so the list is refilled before the
        // adapter is notified; a position past the list gets an empty title.
        TabLayoutMediator(binding.tbClassification, binding.vp2Classification) { tab, position ->
            tab.text = categories.getOrNull(position)?.name ?: ""
        }.attach()
        binding.statusLayout.setEmptyRetryListener { requestClassification() }
    }

    override fun initData() {
        requestClassification()
    }

    private fun requestClassification() {
        binding.statusLayout.showLoading()
        GameApiClient.fetchGameClassification { success, bean, _, _ ->
            if (view == null) return@fetchGameClassification
            // A failure and a success with no categoryList both become an empty list, and so the
            // empty state.
            refreshClassification(if (success) bean?.categoryList.orEmpty() else emptyList())
        }
    }

    private fun refreshClassification(list: List<GameV2ClassificationBean>) {
        categories.clear()
        categories.addAll(list)
        if (list.isEmpty()) {
            binding.statusLayout.showEmpty()
            return
        }
        binding.statusLayout.showContent()
        // setFragmentList returns the adapter, so notifyDataSetChanged runs on the new pages; each
        // page gets a GameV2CategoryBean with its category's id and name.
        adapter.setFragmentList(list.map { classification ->
            GameListMoreFragment().apply {
                categoryBean = GameV2CategoryBean(id = classification.id, name = classification.name)
            }
        }).notifyDataSetChanged()
        // The category asked for by the caller (-1 for none) is shown first.
        val classificationId = arguments?.getInt(StringDecoder.decode("SVdWUkZYTHxc"), -1) ?: -1
        // With the default −1 no category matches and the pager stays on its first page; an id
        // found at index 3 opens that page without animation.
        val index = list.indexOfFirst { it.id == classificationId }
        if (index >= 0) binding.vp2Classification.setCurrentItem(index, false)
    }
}
