/*
 * A fixed-size tile for one lucky-draw entry: showItem loads the shared picture URL into the image
 * and fills the number and title from one ChangeItem. The tile is sized by its own onMeasure
 * rather than by what its parent asks for.
 */
package com.daltatix.yhyyb.home.game_list_v2.luck_draw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.widget.FrameLayout
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemLuckyDrawChangeBinding
import unnamed.ChangeResult.ChangeItem
import com.bumptech.glide.Glide
import unnamed.StringDecoder
import unnamed.ToastUtil

class LuckyDrawItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflating with this view as root and attach set to true places the layout's views under this
     * FrameLayout, so bind finds them beneath it.
     */
    private val binding: ItemLuckyDrawChangeBinding = ItemLuckyDrawChangeBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.item_lucky_draw_change, this, true))

    fun showItem(url: String, item: ChangeItem) {
        Glide.with(context).load(url).into(binding.ivChange)
        // The text colours are hidden strings, which parseColor refuses: the layout's colours stay.
        binding.tvChangeNum.apply {
            text = item.changeNumberDesc
        }
        binding.tvTitle.apply {
            // Status above 1 switches the title to fixed text.
            if (item.status > 1) {
                text = StringDecoder.decodeBase64("yIWC272D3Yuv")
            } else {
                text = item.gameDurationDesc
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both specs are EXACTLY, so the parent's specs are discarded and the tile is always
        // measured at the wan_dp_37 by wan_dp_61 dimens, even under WRAP_CONTENT params.
        val newWidthMeasureSpec = makeMeasureSpec(ToastUtil.dimenPx(context, R.dimen.wan_dp_37), EXACTLY)
        val newHeightMeasureSpec = makeMeasureSpec(ToastUtil.dimenPx(context, R.dimen.wan_dp_61), EXACTLY)
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }
}
