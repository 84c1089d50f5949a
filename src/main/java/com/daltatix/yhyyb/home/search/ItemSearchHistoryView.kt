/*
 * A history keyword chip that inflates its layout into itself. Its text is read back from the
 * bound TextView, and edit mode toggles the delete icon.
 */
package com.daltatix.yhyyb.home.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemSearchHistoryBinding

class ItemSearchHistoryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ItemSearchHistoryBinding

    var editMode = false
        private set
    /**
     * The getter reads the TextView, so the backing field only mirrors the last assigned value.
     */
    var text: String = ""
        get() = binding.tvHistory.text.toString()
        set(value) {
            binding.tvHistory.text = value
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_search_history, this)
        // Binding must follow the inflate, because bind looks up children already attached to this
        // view.
        binding = ItemSearchHistoryBinding.bind(this)
    }

    fun switchEditMode(isEdit: Boolean) {
        editMode = isEdit
        binding.ivDelete.isVisible = isEdit
    }
}
