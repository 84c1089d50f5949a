package com.daltatix.yhyyb.home.search

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemGameSearchResultListBinding
import unnamed.AuthStateStore
import unnamed.GameItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import unnamed.SearchItem
import unnamed.StringDecoder

class GameSearchResultAdapter : BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder>(), LoadMoreModule {

    init {
        // view type 0: game row, view type 1: divider
        addItemType(0, R.layout.item_game_search_result_list)
        addItemType(1, R.layout.item_game_classification_list_divider)
    }

    override fun convert(holder: BaseViewHolder, item: SearchItem) {
        if (holder.itemViewType != 1) {
            val gameItem = (item as? GameItem) ?: return
            val binding = ItemGameSearchResultListBinding.bind(holder.itemView)
            val gameIconSize = context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
            Glide.with(holder.itemView.context)
                .load(gameItem.game.iconUrl)
                .apply(RequestOptions().transform(RoundedCorners(gameIconSize)))
                .placeholder(R.drawable.bg_f4f4f4_c14)
                .into(binding.ivGameIcon)
            binding.tvGameName.text = gameItem.game.productName
            binding.gameScoreRatingBar.setScore(gameItem.game.star, gameItem.game.starScore)
            binding.tvGameSubTitle.text = gameItem.game.simpleDesc
            binding.tvGamePlayNum.text = gameItem.game.formatInPlayNumber() + StringDecoder.decode("")
            if (AuthStateStore.getInstance().isVip()) {
                binding.ivRedPacket.visibility = View.GONE
                binding.tvGameRedPacket.visibility = View.GONE
            } else {
                binding.ivRedPacket.visibility = View.VISIBLE
                binding.tvGameRedPacket.visibility = View.VISIBLE
                binding.tvGameRedPacket.text = "${gameItem.game.income}元"
            }
        }
    }

}
