/*
 * Binds each GameV2Bean to an outside-jump row with a rounded icon, name, short description and
 * unclaimed money. Implementing LoadMoreModule gives the owner loadMoreModule for paging.
 */
package com.daltatix.yhyyb.home.game_list_v2.more

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean

/**
 * 外跳游戏列表（分页），每行的"去玩"按钮是 R.id.tvGo。
 */
class GameListMoreOutsideJumpAdapter :
    BaseQuickAdapter<GameV2Bean, BaseViewHolder>(R.layout.item_game_list_v2_item_outside_jump), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameV2Bean) {
        val corners = context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
        Glide.with(holder.itemView.context).load(item.iconUrl)
            .apply(RequestOptions().transform(RoundedCorners(corners)))
            .placeholder(R.drawable.bg_f4f4f4_c14)
            .into(holder.getView(R.id.ivGameIcon))
        holder.setText(R.id.tvGameName, item.productName)
        holder.setText(R.id.tvGameSubTitle, item.simpleDesc)
        // This row shows unclaimedMoney, while the feed rows show income.
        holder.setText(R.id.tvGameRedPacket, "${item.unclaimedMoney}元")
    }
}
