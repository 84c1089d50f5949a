package com.daltatix.yhyyb.game.bussiness.container

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.game.bussiness.R
import unnamed.GameProductInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class GameExitMoreGameAdapter(layoutId: Int) :
    BaseQuickAdapter<GameProductInfo, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: GameProductInfo) {
        val bgImg: ImageView? = holder.getViewOrNull(R.id.item_game_img)
        if (bgImg != null) {
            Glide.with(holder.itemView.context)
                .load(item.gameLevelPictureUrl)
                .placeholder(R.color.action_bar_title_color)
                .into(bgImg)
        }
        val ivGameIcon: ImageView? = holder.getViewOrNull(R.id.ivGameIcon)
        if (ivGameIcon != null) {
            val cornerRadius =
                context.resources.getDimensionPixelSize(R.dimen.wan_dp_6)
            Glide.with(holder.itemView.context)
                .load(item.iconUrl)
                .apply(
                    RequestOptions()
                        .transform(RoundedCorners(cornerRadius))
                )
                .into(ivGameIcon)
        }
        val tvGameName: TextView? = holder.getViewOrNull(R.id.tvGameName)
        if (tvGameName != null) {
            tvGameName.text = item.productName
        }
        val tvGameDesc: TextView? = holder.getViewOrNull(R.id.tvGameDesc)
        if (tvGameDesc != null) {
            tvGameDesc.text = item.appClassifyOrDefault
        }
    }
}
