/*
 * Renders feed row type 4 from a CenterBannerItem. Its centerMessage.productPage.records fill a
 * horizontal list of wide cards that show each game's banner, icon, name, summary and rating. A
 * More link passes jumpSecondTabType to the StyleActionListener. One lazily created adapter and
 * one exposure listener belong to the provider, and item clicks and exposures reach the listener
 * with their position. onUserVisible re-checks exposure when the host reports that the row is
 * visible again.
 */
package com.daltatix.yhyyb.home.game_list_v2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DebouncingUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.databinding.ItemGameListV2Style3Binding
import com.daltatix.yhyyb.databinding.ItemGameListV2StyleStaggeredGridBinding
import unnamed.AuthStateStore
import unnamed.CenterBannerItem
import unnamed.GameListItem
import unnamed.GameListBaseProvider
import unnamed.StyleActionListener

/** Feed row 4: a horizontal list of game cards showing each game's banner picture. */
class GameListV2Style3Provider(
    private val listener: StyleActionListener
) : GameListBaseProvider() {

    private val gameListAdapter by lazy { Style3ListAdapter() }
    private val exposureListener by lazy {
        // The position is passed on together with the bean, unlike the recently played row.
        gameExposureListener(gameListAdapter) { position, bean -> listener.onItemExposure(position, bean) }
    }

    override fun viewType(): Int = 4

    override fun layoutRes(): Int = R.layout.item_game_list_v2_style_3

    override fun onUserVisible(holder: BaseViewHolder, item: GameListItem) {
        exposureListener.onUserVisible(ItemGameListV2Style3Binding.bind(holder.itemView).rvGameList)
    }

    override fun bindItem(holder: BaseViewHolder, item: GameListItem) {
        // Items of any other type leave the holder untouched.
        val style3Item = item as? CenterBannerItem ?: return
        val binding = ItemGameListV2Style3Binding.bind(holder.itemView)
        binding.rvGameList.layoutManager = LinearLayoutManager(context(), RecyclerView.HORIZONTAL, false)
        binding.rvGameList.adapter = gameListAdapter
        gameListAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DebouncingUtils.isValid(view, 800L)) return@setOnItemClickListener
            val bean = adapter.data[position] as? GameV2Bean ?: return@setOnItemClickListener
            listener.onItemClick(position, bean)
        }
        // Removing before adding stops a re-bound list from getting a second scroll listener;
        // reset runs before the new records are set.
        binding.rvGameList.removeOnScrollListener(exposureListener)
        exposureListener.reset()
        binding.rvGameList.addOnScrollListener(exposureListener)
        gameListAdapter.setNewInstance(style3Item.centerMessage.productPage.records.toMutableList())
        exposureListener.onUserVisible(binding.rvGameList)
        // VIP status is read only at bind time, so a change shows up the next time the row is
        // bound.
        val isVip = AuthStateStore.getInstance().isVip()
        // More appears only for non-VIP users when viewMoreGameSwitch is on. For example, a VIP
        // user with the switch on sees no More link.
        binding.tvMore.visibility =
            if (!isVip && style3Item.centerMessage.viewMoreGameSwitch) View.VISIBLE else View.GONE
        binding.tvMore.setOnClickListener {
            // The click reads the item captured at the latest bind of this holder.
            listener.onMoreClick(style3Item.centerMessage.jumpSecondTabType)
        }
    }

    class Style3ListAdapter :
        BaseQuickAdapter<GameV2Bean, BaseViewHolder>(R.layout.item_game_list_v2_style_staggered_grid) {
        override fun convert(holder: BaseViewHolder, item: GameV2Bean) {
            val binding = ItemGameListV2StyleStaggeredGridBinding.bind(holder.itemView)
            // Every card gets the fixed wan_dp_308 width, whatever width the layout gives it.
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = context.resources.getDimensionPixelSize(R.dimen.wan_dp_308)
            }
            // The banner is loaded without rounding; only the icon below gets wan_dp_8 rounded
            // corners.
            Glide.with(holder.itemView.context).load(item.bannerUrl)
                .placeholder(R.drawable.bg_f4f4f4_c8).into(binding.itemGameImg)
            val corners = context.resources.getDimensionPixelSize(R.dimen.wan_dp_8)
            Glide.with(holder.itemView.context).load(item.iconUrl)
                .apply(RequestOptions().transform(RoundedCorners(corners)))
                .placeholder(R.drawable.bg_f4f4f4_c8).into(binding.ivGameIcon)
            binding.tvGameTitle.text = item.productName
            binding.tvGameSubTitle.text = item.simpleDesc
            binding.gameScoreRatingBar.setScore(item.star, item.starScore)
        }
    }
}
