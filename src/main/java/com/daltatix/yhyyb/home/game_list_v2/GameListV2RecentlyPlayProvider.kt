/*
 * Renders the feed's recently played row. bindItem takes a RecentPlaySection and fills a
 * horizontal RecyclerView through one lazily built RecentlyPlayListAdapter that the provider owns.
 * Clicks and exposures go to the RecentlyPlayListener. The same adapter and exposure listener
 * serve every holder this provider binds, so each bind replaces the games shown and restarts
 * exposure counting. The host calls onUserVisible to re-check exposure when the row is visible
 * again.
 */
package com.daltatix.yhyyb.home.game_list_v2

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
import com.daltatix.yhyyb.databinding.ItemGameListV2ItemStyle1Binding
import com.daltatix.yhyyb.databinding.ItemGameListV2RecentlyPlayBinding
import unnamed.GameListItem
import unnamed.GameListBaseProvider
import unnamed.RecentPlaySection

/** Feed row 0: a horizontal list of the games played last. */
class GameListV2RecentlyPlayProvider(
    private val listener: RecentlyPlayListener
) : GameListBaseProvider() {

    interface RecentlyPlayListener {
        fun onItemExposed(bean: GameV2Bean)
        fun onItemClick(position: Int, bean: GameV2Bean)
    }

    /**
     * Built on first use, once per provider, so it always shows the list from the latest bindItem.
     */
    private val gameListAdapter by lazy { RecentlyPlayListAdapter() }
    /**
     * Only the bean goes to the listener; the position passed by gameExposureListener is dropped.
     */
    private val exposureListener by lazy {
        gameExposureListener(gameListAdapter) { _, bean -> listener.onItemExposed(bean) }
    }

    override fun viewType(): Int = 0

    override fun layoutRes(): Int = R.layout.item_game_list_v2_recently_play

    override fun onUserVisible(holder: BaseViewHolder, item: GameListItem) {
        exposureListener.onUserVisible(ItemGameListV2RecentlyPlayBinding.bind(holder.itemView).rvRecentlyPlay)
    }

    override fun bindItem(holder: BaseViewHolder, item: GameListItem) {
        // Any other item type leaves the holder as it was.
        val section = item as? RecentPlaySection ?: return
        val binding = ItemGameListV2RecentlyPlayBinding.bind(holder.itemView)
        binding.rvRecentlyPlay.layoutManager =
            LinearLayoutManager(context(), RecyclerView.HORIZONTAL, false)
        binding.rvRecentlyPlay.adapter = gameListAdapter
        // Taps on the same view within 800 ms are ignored, so a double tap reports one click.
        gameListAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DebouncingUtils.isValid(view, 800L)) return@setOnItemClickListener
            val bean = adapter.data[position] as? GameV2Bean ?: return@setOnItemClickListener
            listener.onItemClick(position, bean)
        }
        // Removing before adding keeps a RecyclerView that is bound again from holding the
        // listener twice; removing a listener that was never added does nothing.
        binding.rvRecentlyPlay.removeOnScrollListener(exposureListener)
        exposureListener.reset()
        binding.rvRecentlyPlay.addOnScrollListener(exposureListener)
        gameListAdapter.setNewInstance(section.getRecentGames().toMutableList())
        // Runs after setNewInstance, so the exposure check looks at the new games rather than the
        // old ones.
        exposureListener.onUserVisible(binding.rvRecentlyPlay)
    }

    class RecentlyPlayListAdapter :
        BaseQuickAdapter<GameV2Bean, BaseViewHolder>(R.layout.item_game_list_v2_item_style_1) {
        override fun convert(holder: BaseViewHolder, item: GameV2Bean) {
            val binding = ItemGameListV2ItemStyle1Binding.bind(holder.itemView)
            val corners = context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
            Glide.with(holder.itemView.context)
                .load(item.iconUrl)
                .apply(RequestOptions().transform(RoundedCorners(corners)))
                .placeholder(R.drawable.bg_f4f4f4_c14)
                .into(binding.ivGameIcon)
            binding.tvGameName.text = item.productName
            // The amount is shown with 元 appended to income.
            binding.tvGameRedPacket.text = "${item.income}元"
        }
    }
}
