/*
 * Renders feed row type 9 as a single game card bound straight into the holder, with no inner
 * list. It uses the same staggered-grid card layout that row type 4 uses for each entry. A
 * debounced tap reports the game with the holder's current position.
 */
package com.daltatix.yhyyb.home.game_list_v2

import com.blankj.utilcode.util.DebouncingUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemGameListV2StyleStaggeredGridBinding
import unnamed.GameListItem
import unnamed.GameListBaseProvider
import unnamed.SingleGameItem
import unnamed.StyleActionListener

/** Feed row 9: one recommended game as a card (its level picture, icon, name, summary, rating). */
class GameListV2Style5Provider(
    private val listener: StyleActionListener
) : GameListBaseProvider() {

    override fun viewType(): Int = 9

    override fun layoutRes(): Int = R.layout.item_game_list_v2_style_staggered_grid

    override fun bindItem(holder: BaseViewHolder, item: GameListItem) {
        // Items that are not SingleGameItem leave the holder untouched.
        val bean = (item as? SingleGameItem)?.gameBean ?: return
        val binding = ItemGameListV2StyleStaggeredGridBinding.bind(holder.itemView)
        // This card shows gameLevelPictureUrl, while row type 4 shows bannerUrl in the same image
        // view.
        Glide.with(holder.itemView.context).load(bean.gameLevelPictureUrl)
            .placeholder(R.drawable.bg_f4f4f4_c8).into(binding.itemGameImg)
        val corners = context().resources.getDimensionPixelSize(R.dimen.wan_dp_8)
        Glide.with(holder.itemView.context).load(bean.iconUrl)
            .apply(RequestOptions().transform(RoundedCorners(corners)))
            .placeholder(R.drawable.bg_f4f4f4_c8).into(binding.ivGameIcon)
        binding.tvGameTitle.text = bean.productName
        binding.tvGameSubTitle.text = bean.simpleDesc
        binding.gameScoreRatingBar.setScore(bean.star, bean.starScore)
        binding.root.setOnClickListener { view ->
            if (!DebouncingUtils.isValid(view, 800L)) return@setOnClickListener
            // bindingAdapterPosition is read at tap time, so it follows rows that moved after
            // binding. It is RecyclerView.NO_POSITION when the holder is no longer bound.
            listener.onItemClick(holder.bindingAdapterPosition, bean)
        }
    }
}
