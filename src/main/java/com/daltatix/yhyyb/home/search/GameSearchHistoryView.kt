package com.daltatix.yhyyb.home.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ClickUtils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.LayoutGameSearchHistoryBinding

/**
 * 搜索历史view
 */
class GameSearchHistoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutGameSearchHistoryBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_game_search_history, this)
        binding = LayoutGameSearchHistoryBinding.bind(this)

        binding.ivSwitchEdit.setOnClickListener {
            switchEditMode(true)
        }

        binding.tvEditFinish.setOnClickListener {
            switchEditMode(false)
        }

        binding.tvEditDeleteAll.setOnClickListener {
            listener?.onClearAll()
        }
    }

    var listener: Listener? = null

    private var _editMode = false

    /**
     * 刷新历史搜索item
     */
    fun refreshHistoryItem(items: List<String>) {
        binding.flowLayout.removeAllViews()

        items.forEachIndexed { index, s ->
            val historyItemView = ItemSearchHistoryView(context).apply {
                text = s
                switchEditMode(_editMode)
                // the item's own edit mode decides between delete and search
                ClickUtils.applySingleDebouncing(this) {
                    if (editMode) {
                        listener?.onItemDelete(index, s)
                    } else {
                        listener?.onItemClick(index, s)
                    }
                }
            }
            binding.flowLayout.addView(historyItemView)
        }
    }

    /**
     * 切换编辑模式
     */
    fun switchEditMode(isEdit: Boolean) {
        _editMode = isEdit
        binding.ivSwitchEdit.isVisible = !isEdit
        binding.clEdit.isVisible = isEdit
        for (index in 0 until binding.flowLayout.childCount) {
            (binding.flowLayout.getChildAt(index) as? ItemSearchHistoryView)?.switchEditMode(isEdit)
        }
    }

    interface Listener {
        fun onItemClick(position: Int, text: String)
        fun onItemDelete(position: Int, text: String)
        fun onClearAll()
    }
}
