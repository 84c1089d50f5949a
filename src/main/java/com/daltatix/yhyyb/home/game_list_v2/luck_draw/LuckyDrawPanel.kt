/*
 * Lays out a row of LuckyDrawItemView tiles across a fixed-width panel and sizes a progress bar
 * over them. bindData rebuilds the row on each call, spacing the tiles so the first and last touch
 * the panel edges. It then sets the bar's margins so it runs from the first tile's centre to the
 * centre of the last tile counted by status.
 */
package com.daltatix.yhyyb.home.game_list_v2.luck_draw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.LayoutLuckyDrawPanelBinding
import unnamed.ChangeResult
import unnamed.ToastUtil

class LuckyDrawPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : FrameLayout(context, attrs, defStyle) {

    private val exactlyWidth by lazy { ToastUtil.dimenPx(context, R.dimen.wan_dp_308) }
    private val exactlyHeight by lazy { ToastUtil.dimenPx(context, R.dimen.wan_dp_61) }

    private val binding: LayoutLuckyDrawPanelBinding =
        LayoutLuckyDrawPanelBinding.bind(
            LayoutInflater.from(getContext())
                .inflate(R.layout.layout_lucky_draw_panel, this, true)
        )

    fun bindData(result: ChangeResult) {
        val list = result.changeList
        // Old tiles are cleared before the empty check, so an empty list leaves the row blank
        // while both progress views keep their previous margins.
        binding.llChangeContainer.run { removeAllViews() }
        if (list.isEmpty()) return
        //排布view
        val itemWidth = ToastUtil.dimenPx(context, R.dimen.wan_dp_37)
        // Leftover width is shared among the gaps by integer division. For example, a 308 px panel
        // with 37 px tiles and 4 items gives (308 - 148) / 3 = 53. With one item there is no gap,
        // which also avoids dividing by zero.
        val spaceWidth: Int = if (list.size == 1) 0
        else (exactlyWidth - list.size * itemWidth) / (list.size - 1)
        list.forEachIndexed { index, changeItem ->
            val child = LuckyDrawItemView(context)
            // The first tile keeps the container's default params, so only later tiles are shifted
            // by the gap.
            if (index > 0) {
                child.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply { marginStart = spaceWidth }
            }
            child.showItem(result.changePictureUrl, changeItem)
            binding.llChangeContainer.run { addView(child) }
        }
        //进度条
        val status = list.count { it.status > 1 }
        binding.vProgressBg.run {
            (layoutParams as? FrameLayout.LayoutParams)?.run {
                val margin = itemWidth / 2
                marginStart = margin
                marginEnd = margin
                layoutParams = this
            }
        }
        binding.vProgress.run {
            (layoutParams as? FrameLayout.LayoutParams)?.run {
                val margin = itemWidth / 2
                marginStart = margin
                // The bar covers status tiles plus the gaps between them. With the example above
                // and status 2, the end margin is 308 - (74 + 53) + 18 = 199, so the bar ends at
                // 109, the second tile's centre.
                marginEnd = exactlyWidth - (status * itemWidth + spaceWidth * (status - 1)) + margin
                layoutParams = this
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newWidth = makeMeasureSpec(exactlyWidth, EXACTLY)
        val newHeight = makeMeasureSpec(exactlyHeight, EXACTLY)
        super.onMeasure(newWidth, newHeight)
    }
}
