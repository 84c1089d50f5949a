package com.daltatix.yhyyb.home.game_list_v2.more

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.biz.base.page.AbstractActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2CategoryBean
import com.daltatix.yhyyb.databinding.LayoutGameListV2TabItemBinding
import com.daltatix.yhyyb.databinding.PageGameListV2MoreBinding
import com.daltatix.yhyyb.views.ViewPagerFragmentAdapter
import unnamed.EventTracker
import unnamed.StringDecoder

class GameListMoreActivity : AbstractActivity<PageGameListV2MoreBinding>() {
    private val adapter by lazy { ViewPagerFragmentAdapter(this) }
    private val tabs = mutableListOf<GameV2CategoryBean>()
    private val gameListMoreVM by lazy { ViewModelProvider(this)[GameListMoreVM::class.java] }
    private lateinit var mediator: TabLayoutMediator
    private var isFirstResume = true

    companion object {
        /**
         * 跳转 “更多”
         * @param context 上下文
         * @param type 分类类型，等于 -1 时，默认展示第一个分类数据
         */
        fun start(context: Context, type: Int, id: String, name: String) {
            val intent = Intent(context, GameListMoreActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), id)
            intent.putExtra(StringDecoder.decode(""), name)
            intent.putExtra(StringDecoder.decode(""), type)
            context.startActivity(intent)
        }
    }

    /**
     * 刷新分类信息
     */
    private fun refreshCategoryInfo(data: List<GameV2CategoryBean>) {
        tabs.clear()
        tabs.addAll(data)
        if (tabs.isEmpty()) {
            binding.statusLayout.showEmpty()
        } else {
            binding.statusLayout.showContent()
        }

        mediator.detach()
        // 替换分类数据
        adapter.setFragmentList(data.map { cate ->
            if (cate.type == 10) // 外跳游戏
                GameListMoreOutsideJumpFragment().apply { categoryBean = cate }
            else
                GameListMoreFragment().apply { categoryBean = cate }
        })
            .notifyDataSetChanged()
        mediator.attach()

        var selectedTabIndex = -1
        // 默认选中索引
        val type = intent.getIntExtra(StringDecoder.decode(""), -1)
        tabs.forEachIndexed { index, categoryBean ->
            if (selectedTabIndex < 0 && categoryBean.type == type) {
                selectedTabIndex = index
                return@forEachIndexed
            }
        }
        val id = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        val gameName = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        // 分类名字
        var categoryName = ""

        // 展示指定分类
        if (selectedTabIndex >= 0) {
            binding.vpCategory.setCurrentItem(selectedTabIndex, false)
            categoryName = tabs[selectedTabIndex].name
        }

        EventTracker.EventBuilder(StringDecoder.decode("")).param(StringDecoder.decode(""), StringDecoder.decode("")).param(StringDecoder.decode(""), id).param(StringDecoder.decode(""), categoryName).apply {
                if (gameName.isNotEmpty()) {
                    this.param(StringDecoder.decode(""), gameName)
                }
            }.send()
    }

    /**
     * 请求分类数据
     */
    private fun requestCategory() {
        binding.statusLayout.showLoading()
        gameListMoreVM.requestCategory()
    }

    private fun showTabEvent() {
        try {
            if (binding.vpCategory.currentItem >= adapter.itemCount) {
                return
            }
            val fragment = adapter.createFragment(binding.vpCategory.currentItem)
            if (fragment is GameListMoreFragment) {
                fragment.recordShowEvent()
            } else if (fragment is GameListMoreOutsideJumpFragment) {
                fragment.recordShowEvent()
                fragment.refreshGoodGameQuickBuckArea()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateTab(tab: TabLayout.Tab, select: Boolean) {
        val view = tab.customView ?: return
        val tabBinding = LayoutGameListV2TabItemBinding.bind(view)
        tabBinding.vTabItem.visibility = if (select) View.VISIBLE else View.INVISIBLE
        tabBinding.tvTabItem.textSize = if (select) 18F else 16F
        tabBinding.tvTabItem.typeface = Typeface.defaultFromStyle(if (select) Typeface.BOLD else Typeface.NORMAL)
        // The selected and plain text colours are hidden strings, blank here, which parseColor refuses: the
        // layout's colour stays.
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): PageGameListV2MoreBinding {
        return PageGameListV2MoreBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.vpCategory.adapter = adapter
        binding.vpCategory.offscreenPageLimit = 2
        binding.ivBack.setOnClickListener { finish() }
        // 重试
        binding.statusLayout.setEmptyRetryListener { requestCategory() }
        mediator = TabLayoutMediator(binding.tbCategory, binding.vpCategory) { tab, position ->
            if (position < tabs.size) {
                val itemView = LayoutInflater.from(this).inflate(R.layout.layout_game_list_v2_tab_item, null)
                LayoutGameListV2TabItemBinding.bind(itemView).apply {
                    tvTabItem.text = tabs[position].name
                }
                itemView.tag = position
                tab.customView = itemView
                updateTab(tab, position == 0)
            }
        }

        binding.tbCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTab(tab, true)
                showTabEvent()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // 更新分类信息
        gameListMoreVM.categoryLiveData.observe(this) { data -> refreshCategoryInfo(data) }
    }

    override fun initData() {
        requestCategory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            return
        }
        try {
            if (binding.vpCategory.currentItem >= adapter.itemCount) return
            val fragment = adapter.createFragment(binding.vpCategory.currentItem)
            if (fragment is GameListMoreOutsideJumpFragment) {
                fragment.refreshGoodGameQuickBuckArea()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
