/*
 * A hot-keyword chip that shows the keyword and, when a tag URL is present, loads the tag image
 * with Glide into its icon.
 */
package com.daltatix.yhyyb.home.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2SearchInfoBean
import com.daltatix.yhyyb.databinding.ItemSearchHotBinding
import com.bumptech.glide.Glide

class ItemSearchHotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ItemSearchHotBinding

    var bean: GameV2SearchInfoBean.HotKeyword? = null
        set(value) {
            // Assigning null leaves the displayed text and image as they were and only clears the
            // field.
            value?.let {
                binding.tvHistory.text = it.keyword
                // An empty URL skips the load entirely rather than requesting an empty path.
                if (it.tagUrl.isNotEmpty()) {
                    Glide.with(context).load(it.tagUrl).into(binding.ivTag)
                }
            }
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.item_search_hot, this)
        binding = ItemSearchHotBinding.bind(this)
    }
}
