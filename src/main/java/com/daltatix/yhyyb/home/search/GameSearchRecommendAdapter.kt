package com.daltatix.yhyyb.home.search

import android.graphics.Typeface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.databinding.ItemGameSearchRecommendBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class GameSearchRecommendAdapter : BaseQuickAdapter<GameV2Bean, BaseViewHolder>(
    R.layout.item_game_search_recommend
) {

    override fun convert(holder: BaseViewHolder, item: GameV2Bean) {
        val binding = ItemGameSearchRecommendBinding.bind(holder.itemView)

        val cornerRad = context.resources.getDimensionPixelSize(R.dimen.wan_dp_8)
        Glide.with(holder.itemView.context)
            .load(item.iconUrl).apply(RequestOptions().transform(RoundedCorners(cornerRad)))
            .placeholder(R.drawable.bg_f4f4f4_c8)
            .into(binding.ivGameIcon)


        binding.tvGameName.text = item.productName
        val position = holder.layoutPosition + 1
        binding.tvNum.text = position.toString()
        // The rank colours are hidden strings, blank here, which parseColor refuses: the layout's colour stays.
        if (position in 1..3) {
            binding.tvNum.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            binding.tvNum.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
