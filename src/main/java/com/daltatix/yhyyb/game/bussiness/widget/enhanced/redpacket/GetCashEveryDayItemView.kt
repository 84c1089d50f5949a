package com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemGetCashEveryDayBinding

import kotlin.jvm.JvmOverloads

import unnamed.AdItemFactory
import com.bumptech.glide.Glide
import unnamed.StringDecoder
import unnamed.ToastUtil

class GetCashEveryDayItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = -1
) : LinearLayout(context, attrs, defStyle) {

    private val binding =
        WanGameBusinessItemGetCashEveryDayBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.wan_game_business_item_get_cash_every_day, this, true)
        )

    fun bindData(item: AdItemFactory.Item) {
        // 加载红包图标icon
        Glide.with(context)
            .load(
                if (item.status > 1) StringDecoder.decode("") else StringDecoder.decode("")
            )
            .into(binding.ivRedBag)
        binding.tvTitle.apply {
            this.setTextColor(
                if (item.status > 1) Color.parseColor(StringDecoder.decode("")) else Color.parseColor(
                    StringDecoder.decode("")
                )
            )
            this.text = item.title
        }
        binding.tvSubTitle.apply {
            this.setTextColor(
                if (item.status > 1) Color.parseColor(StringDecoder.decode("")) else Color.parseColor(
                    StringDecoder.decode("")
                )
            )
            this.text = item.subTitle
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                ToastUtil.dimenPx(context, R.dimen.wan_dp_31),
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                ToastUtil.dimenPx(context, R.dimen.wan_dp_73),
                MeasureSpec.EXACTLY
            )
        )
    }
}
