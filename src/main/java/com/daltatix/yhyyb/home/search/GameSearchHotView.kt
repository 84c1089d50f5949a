package com.daltatix.yhyyb.home.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2SearchInfoBean
import com.daltatix.yhyyb.databinding.LayoutGameSearchHotBinding

/**
 * 热门搜索
 */
class GameSearchHotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutGameSearchHotBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_game_search_hot, this)
        binding = LayoutGameSearchHotBinding.bind(this)
    }

    var listener: Listener? = null

    /**
     * 刷新热门搜索item
     */
    fun refreshHotItem(items: List<GameV2SearchInfoBean.HotKeyword>) {
        binding.flowLayout.removeAllViews()

        items.forEachIndexed { index, s ->
            val historyItemView = ItemSearchHotView(context).apply {
                bean = s
                ClickUtils.applySingleDebouncing(this) {
                    listener?.onItemClick(index, s.keyword)
                }
            }
            binding.flowLayout.addView(historyItemView)
        }
    }

    interface Listener {
        fun onItemClick(position: Int, keyword: String)
    }
}
