package com.daltatix.yhyyb.home.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.biz.base.page.AbstractFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.databinding.PageGameSearchRecommendBinding
import unnamed.EventTracker
import unnamed.StringDecoder
import unnamed.UserStateManager

/**
 * 游戏推荐页
 */
class GameSearchRecommendFragment : AbstractFragment<PageGameSearchRecommendBinding>() {


    internal val searchViewModel: GameSearchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GameSearchViewModel::class.java)
    }

    private val recommendAdapter by lazy {
        GameSearchRecommendAdapter()
    }

    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): PageGameSearchRecommendBinding {
        return PageGameSearchRecommendBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun initView() {


        binding.rvGameList.layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }

        binding.rvGameList.adapter = recommendAdapter
        binding.rvGameList.isNestedScrollingEnabled = true

        recommendAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data.getOrNull(position) as? GameV2Bean ?: return@setOnItemClickListener
            UserStateManager.getInstance().launch(item.prdId, item.productName)

            EventTracker.EventBuilder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), item.prdId)
                .put(StringDecoder.decode(""), item.productName)
                .putValue(StringDecoder.decode(""), item.iconPictureId)
                .put(StringDecoder.decode(""), item.iconPictureName).send()
        }

        binding.searchHistoryView.listener = object : GameSearchHistoryView.Listener {
            override fun onItemClick(position: Int, text: String) {
                searchViewModel.historySearch(text)
            }

            override fun onItemDelete(position: Int, text: String) {
                searchViewModel.deleteHistory(text)
            }

            override fun onClearAll() {
                GameSearchAllDeleteDialog.show(requireContext(), object : GameSearchAllDeleteDialog.ConfirmCallback {
                    override fun onConfirm() {
                        searchViewModel.deleteAllHistory()
                    }
                })
            }
        }

        binding.searchHotView.listener = object : GameSearchHotView.Listener {
            override fun onItemClick(position: Int, keyword: String) {
                searchViewModel.hotSearch(keyword)
            }

        }

        searchViewModel.gameSearchHistoryLiveData.observe(this) {
            if (it.isNotEmpty()) {
                binding.searchHistoryView.isVisible = true
            } else {
                binding.searchHistoryView.isVisible = false
                binding.searchHistoryView.switchEditMode(false)
            }
            binding.searchHistoryView.refreshHistoryItem(it)
        }

        searchViewModel.gameSearchInfoLiveData.observe(this) { data ->
            binding.searchHotView.refreshHotItem(data.hotKeywordList)
            val list = ArrayList<GameV2Bean>().apply {
                addAll(data.productList)
            }
            recommendAdapter.setNewInstance(list)
            data.productList.forEach {
                EventTracker.EventBuilder(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), it.productName)
                    .put(StringDecoder.decode(""), it.prdId)
                    .put(StringDecoder.decode(""), it.productName)
                    .putValue(StringDecoder.decode(""), it.iconPictureId)
                    .put(StringDecoder.decode(""), it.iconPictureName).send()
            }

        }

        searchViewModel.refreshHistory()
        searchViewModel.requestSearchInfo()

    }

}
