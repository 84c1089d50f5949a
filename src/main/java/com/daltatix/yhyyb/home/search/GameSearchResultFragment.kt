package com.daltatix.yhyyb.home.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.biz.base.page.AbstractFragment
import com.blankj.utilcode.util.ToastUtils
import com.daltatix.yhyyb.databinding.PageGameSearchResultBinding
import unnamed.EventTracker
import unnamed.GameItem
import unnamed.StringDecoder
import unnamed.UserStateManager

class GameSearchResultFragment : AbstractFragment<PageGameSearchResultBinding>() {

    private val searchViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GameSearchViewModel::class.java)
    }
    private val adapter by lazy {
        GameSearchResultAdapter()
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageGameSearchResultBinding
            = PageGameSearchResultBinding.inflate(inflater, container, false)

    override fun initData() {
    }

    override fun initView() {
        binding.rvGameList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@GameSearchResultFragment.adapter
        }
        adapter.run {
            loadMoreModule.setOnLoadMoreListener {
                searchViewModel.continueSearch()
            }
            setOnItemClickListener { adapter, _, position ->
                val itemData = adapter.data.getOrNull(position)
                val gameItem = (itemData as? GameItem) ?: return@setOnItemClickListener
                UserStateManager.getInstance().launch(gameItem.game.prdId, gameItem.game.productName)
                EventTracker.EventBuilder(StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), StringDecoder.decode(""))
                    .put(StringDecoder.decode(""), gameItem.game.prdId)
                    .put(StringDecoder.decode(""), gameItem.game.productName)
                    .track()
            }
        }
        binding.statusLayout.setEmptyRetryListener {
            binding.statusLayout.postDelayed({
                ToastUtils.showShort(StringDecoder.decode(""))
            }, 500)
        }
        searchViewModel.gameSearchResultLiveData.observe(this) {
            if (it.isFirstPage) {
                adapter.setNewInstance(it.list.toMutableList())
                if (it.list.isEmpty()) {
                    binding.statusLayout.showEmpty()
                } else {
                    binding.statusLayout.showContent()
                }
            } else {
                adapter.addData(it.list)
            }
            if (it.hasMore) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
        searchViewModel.gameSearchLoadingLiveData.observe(this) {
            binding.statusLayout.showLoading()
        }
    }
}
