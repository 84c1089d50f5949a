package com.daltatix.yhyyb.home.game_list_v2.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.biz.base.page.AbstractFragment
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smartrefresh.header.MaterialHeader
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.bean.GameV2CategoryBean
import com.daltatix.yhyyb.databinding.PageGameListV2MoreOutsideJumpBinding
import com.daltatix.yhyyb.home.withdraw.RedPacketWithdrawDialogFragment
import com.daltatix.yhyyb.utils.ItemExposureOnScrollListener
import unnamed.AppManager
import unnamed.EventTracker
import unnamed.Logger
import unnamed.StringDecoder

class GameListMoreOutsideJumpFragment : AbstractFragment<PageGameListV2MoreOutsideJumpBinding>() {

    private val adapter by lazy {
        GameListMoreOutsideJumpAdapter()
    }

    // 位置 -> prdId
    private val onItemExposureListener =
        object :
            ItemExposureOnScrollListener<String>() {

            override fun dataSize(): Int {
                return adapter.data.size
            }

            override fun shouldMarkExposure(position: Int): Pair<Boolean, String?> {
                return if (position in 0 until adapter.data.size) {
                    true to adapter.data[position].prdId
                } else {
                    false to null
                }
            }

            override fun onMarkItemExposure(position: Int, markKeyword: String) {
                Logger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + (categoryBean?.name ?: "") + "，" + position + StringDecoder.decode(
                        ""
                    ) + markKeyword
                )
                if (position in 0 until adapter.data.size) {
                    val bean = adapter.data[position]
                    EventTracker.EventBuilder(StringDecoder.decode(""))
                        .put(
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                        .put(StringDecoder.decode(""), categoryBean?.name ?: "")
                        .put(StringDecoder.decode(""), bean.productName)
                        .put(StringDecoder.decode(""), bean.prdId)
                        .put(StringDecoder.decode(""), bean.productName)
                        .send()
                }
            }
        }

    var categoryBean: GameV2CategoryBean? = null

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PageGameListV2MoreOutsideJumpBinding {
        return PageGameListV2MoreOutsideJumpBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // 初始化 recyclerView
        binding.rvGameList.layoutManager = LinearLayoutManager(requireContext());
        binding.rvGameList.adapter = adapter
        binding.rvGameList.addOnScrollListener(onItemExposureListener)
        // 初始化 smartRefreshLayout
        binding.srlGameList.setRefreshHeader(MaterialHeader(requireContext()))
        binding.srlGameList.setOnRefreshListener {
            refreshData()
        }

        val model = GameMoreOutsideJumpViewModel.obtain(this)
        model.goodGameQuickBuckLiveData.observe(this) {
            var bean = it.centerBean
            val list = ArrayList<GameV2Bean>()
            list.addAll(bean.productPage.records)
            if (bean.productPage.current == 1) {//刷新
                headerView?.updateMoney(it.centerBean.withdrawCardAmount)
                binding.srlGameList.finishRefresh()
                adapter.setNewInstance(list)
            } else {
                adapter.addData(list)
            }
            if (it.hasMore) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            onItemExposureListener.onUserVisible(binding.rvGameList)
        }
        model.goodGameQuickBuckDetailLiveData.observe(this) { result ->
            try {
                val detailResult = result.getOrThrow() as GameMoreOutsideJumpViewModel.QuickDetailResult
                OutsideJumpDetailDialog.show(
                    requireContext(),
                    detailResult.item
                )
            } catch (e: Exception) {
                ToastUtils.showShort(StringDecoder.decode(""))
            }
        }
        model.goodGameQuickBuckAmountLiveData.observe(this) {
            headerView?.updateMoney(it)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            fetchData(false)
        }
        /**
         * item点击
         */
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!DebouncingUtils.isValid(view, 800L)) {
                return@setOnItemClickListener
            }
            val e = adapter.data[position] as? GameV2Bean ?: return@setOnItemClickListener
            if (categoryBean != null) {
                model.requestGoodGameQuickDetail(e.prdId)
            }
            EventTracker.EventBuilder(StringDecoder.decode(""))
                .put(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), e.prdId)
                .put(StringDecoder.decode(""), e.productName)
                .send()
        }
        /**
         * 按钮点击
         */
        adapter.addChildClickViewIds(R.id.tvGo)
        adapter.setOnItemChildClickListener { adapter, view, i ->
            if (DebouncingUtils.isValid(view, 800L)) {
                val e =
                    adapter.data[i] as? GameV2Bean ?: return@setOnItemChildClickListener
                if (view.id == R.id.tvGo) {
                    val isAppInstalled = AppManager.isInstalled(e.packageName)
                    if (isAppInstalled) {
                        AppManager.launch(e.packageName)
                    } else {
                        model.requestGoodGameQuickDetail(e.prdId, true)
                    }
                    val text = if (!e.isActivate() && !isAppInstalled) {
                        StringDecoder.decode("")
                    } else if (isAppInstalled) {
                        StringDecoder.decode("")
                    } else {
                        StringDecoder.decode("")
                    }
                    EventTracker.EventBuilder(StringDecoder.decode(""))
                        .put(
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                        .put(StringDecoder.decode(""), text)
                        .put(StringDecoder.decode(""), e.prdId)
                        .put(StringDecoder.decode(""), e.productName)
                        .send()
                }
            }
        }
    }

    private var headerView: GameListMoreOutsideHeaderView? = null
    override fun initData() {
        if (!isCreate) {
            initialHeaderView()
            isCreate = true
        }
        refreshData()
    }

    private var isCreate = false
    private fun initialHeaderView() {
        headerView = context?.let { context ->
            val view = GameListMoreOutsideHeaderView(context)
            view.setCallback(object : GameListMoreOutsideHeaderView.ClickCallback {

                override fun onClick() {
                    ballRedPacketWithdraw()
                }
            })
            adapter.addHeaderView(view)
            view
        }
    }

    fun recordShowEvent() {
        if (view == null) return
        if (binding == null) return
        onItemExposureListener.onUserVisible(binding.rvGameList)
    }


    fun refreshGoodGameQuickBuckArea() {
        if (view == null) return
        if (binding == null) return
        val model = GameMoreOutsideJumpViewModel.obtain(this)
        model.refreshGoodGameQuickBuckArea()
    }

    private fun fetchData(isRefresh: Boolean) {
        val model = GameMoreOutsideJumpViewModel.obtain(this)
        model.refreshGoodGameQuickBuckArea(isRefresh)
    }

    private fun refreshData() {
        onItemExposureListener.reset()
        fetchData(true)
    }

    private fun ballRedPacketWithdraw() {
        context?.let {
            RedPacketWithdrawDialogFragment.show(
                it, "", "", false, 0.0, "", "", it.toString()
            ) {
                GameMoreOutsideJumpViewModel.obtain(this)
                    .refreshGoodGameQuickBuckArea()
            }
        }
    }
}
