/*
 * Lays out a row of day items at even spacing inside a panel forced to a fixed size, then sizes a
 * progress bar over that row. bindData rebuilds the row from dayList on every call and sets the
 * bar margins from the same item width and spacing, while onMeasure pins the panel to the width
 * that spacing math assumes.
 */
package com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutGetCashEveryDayPanelBinding

import unnamed.AdItemFactory
import unnamed.ToastUtil

class GetCashEveryDayPanel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : FrameLayout(context, attrs, defStyle) {

    private val binding = WanGameBusinessLayoutGetCashEveryDayPanelBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.wan_game_business_layout_get_cash_every_day_panel, this, true
        )
    )

    private val exactlyWidth by lazy {
        ToastUtil.getDimensionPixelSize(context, R.dimen.wan_dp_230)
    }

    private val exactlyHeight by lazy {
        ToastUtil.getDimensionPixelSize(context, R.dimen.wan_dp_72)
    }

    fun bindData(data: AdItemFactory) {
        val changeDaysList = data.dayList
        // Cleared first so repeated binds don't stack items; an empty list leaves the row empty
        // and the bars untouched.
        binding.llChangeContainer.removeAllViews()
        if (changeDaysList.isEmpty()) {
            return
        }
        val displayItemWidth = ToastUtil.getDimensionPixelSize(context, R.dimen.wan_dp_31)
        val displayMarginStart = if (changeDaysList.size == 1) {
            0
        } else {
            (exactlyWidth - changeDaysList.size * displayItemWidth).let { rawMargin ->
                rawMargin / (changeDaysList.size - 1)
            }
        }
        changeDaysList.forEachIndexed { index, tDay ->
            val imageView = GetCashEveryDayItemView(context)
            // The first item keeps default params at the start edge; only later items get the gap
            // as marginStart.
            if (index > 0) {
                imageView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).run {
                    marginStart = displayMarginStart
                    this
                }
            }
            imageView.bindData(tDay)
            binding.llChangeContainer.addView(imageView)
        }
        // Only items whose status is above 1 count toward the filled part of the bar.
        val itemReceivedCount = changeDaysList.count { tDay -> tDay.status > 1 }
        (binding.vProgressBg.layoutParams as? LayoutParams)?.run {
            marginStart = displayItemWidth / 2
            marginEnd = displayItemWidth / 2
            binding.vProgressBg.layoutParams = this
        }
        // The progress bar ends at the centre of the last counted item
        (binding.vProgress.layoutParams as? LayoutParams)?.run {
            marginStart = displayItemWidth / 2
            // With 3 items at density 1 and 2 counted: 15 + 230 - (62 + 68) = 115, so the bar
            // spans 15 to 115, near the second item's centre at 114.5.
            marginEnd = displayItemWidth / 2 + exactlyWidth - (
                    itemReceivedCount * displayItemWidth +
                    (itemReceivedCount - 1) * displayMarginStart
                    )
            binding.vProgress.layoutParams = this
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's specs and always measures at the fixed size.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(exactlyWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(exactlyHeight, MeasureSpec.EXACTLY)
        )
    }
}
