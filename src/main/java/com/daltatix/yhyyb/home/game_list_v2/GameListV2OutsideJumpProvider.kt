/*
 * Binds a GoodGameQuickBuckReward row. The nested list shows its productPage records, the tip
 * shows withdrawCardAmount followed by 元, and the more link passes jumpSecondTabType. One list
 * adapter and one exposure listener, both made lazily, serve every row this provider binds. Row
 * taps and Go-button taps are debounced per view and reported with position and bean. Exposure is
 * checked when the row is bound and again whenever the feed reports the row as visible.
 */
package com.daltatix.yhyyb.home.game_list_v2

import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.DebouncingUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.databinding.ItemGameListV2StyleOutsideJumpBinding
import unnamed.GameListItem
import unnamed.GameListBaseProvider
import unnamed.GoodGameQuickBuckReward

/**
 * Feed row 8: the outside-jump list (apps played outside the box for a reward), with the withdraw
 * card amount as its tip. A row opens the list's page, its "Go" button the app itself.
 */
class GameListV2OutsideJumpProvider(
    private val listener: OutsideJumpListener
) : GameListBaseProvider() {

    interface OutsideJumpListener {
        fun onMoreClick(type: Int)
        fun onItemClick(position: Int, bean: GameV2Bean)
        fun onItemExposure(position: Int, bean: GameV2Bean)
        fun onGoClick(position: Int, bean: GameV2Bean)
    }

    private val gameListAdapter by lazy { OutsideJumpListAdapter() }
    private val exposureListener by lazy {
        gameExposureListener(gameListAdapter) { position, bean -> listener.onItemExposure(position, bean) }
    }

    override fun viewType(): Int = 8

    override fun layoutRes(): Int = R.layout.item_game_list_v2_style_outside_jump

    override fun onUserVisible(holder: BaseViewHolder, item: GameListItem) {
        // Binds the row's view again only to reach its inner list, so exposure is checked for the
        // games now on screen.
        exposureListener.onUserVisible(ItemGameListV2StyleOutsideJumpBinding.bind(holder.itemView).rvGameList)
    }

    override fun bindItem(holder: BaseViewHolder, item: GameListItem) {
        val reward = item as? GoodGameQuickBuckReward ?: return
        val binding = ItemGameListV2StyleOutsideJumpBinding.bind(holder.itemView)
        binding.rvGameList.layoutManager = LinearLayoutManager(context())
        binding.rvGameList.adapter = gameListAdapter
        gameListAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DebouncingUtils.isValid(view, 800L)) return@setOnItemClickListener
            // A position whose data is not a GameV2Bean is ignored.
            val bean = adapter.data[position] as? GameV2Bean ?: return@setOnItemClickListener
            listener.onItemClick(position, bean)
        }
        gameListAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (!DebouncingUtils.isValid(view, 800L)) return@setOnItemChildClickListener
            val bean = adapter.data[position] as? GameV2Bean ?: return@setOnItemChildClickListener
            listener.onGoClick(position, bean)
        }
        // Removing first keeps a rebound list from holding this listener twice.
        binding.rvGameList.removeOnScrollListener(exposureListener)
        exposureListener.reset()
        binding.rvGameList.addOnScrollListener(exposureListener)
        gameListAdapter.setNewInstance(reward.gameCenterMessage.productPage.records.toMutableList())
        // Called after the data is set, so the games already on screen are checked without waiting
        // for a scroll.
        exposureListener.onUserVisible(binding.rvGameList)
        // Example: a withdrawCardAmount of 5 shows "5元".
        binding.tvTips.text = "${reward.gameCenterMessage.withdrawCardAmount}元"
        binding.tvMore.setOnClickListener {
            listener.onMoreClick(reward.gameCenterMessage.jumpSecondTabType)
        }
    }

    class OutsideJumpListAdapter :
        BaseQuickAdapter<GameV2Bean, BaseViewHolder>(R.layout.item_game_list_v2_item_outside_jump) {
        init {
            // Registers tvGo so its taps reach setOnItemChildClickListener, which reports them as
            // onGoClick.
            addChildClickViewIds(R.id.tvGo)
        }

        override fun convert(holder: BaseViewHolder, item: GameV2Bean) {
            // The corner radius comes from a dimension resource in pixels, so icons are rounded
            // alike on every screen density.
            val corners = context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
            Glide.with(holder.itemView.context).load(item.iconUrl)
                .apply(RequestOptions().transform(RoundedCorners(corners)))
                .placeholder(R.drawable.bg_f4f4f4_c14)
                .into(holder.getView(R.id.ivGameIcon))
            holder.setText(R.id.tvGameName, item.productName)
            holder.setText(R.id.tvGameSubTitle, item.simpleDesc)
            // unclaimedMoney is shown as it is with 元 after it, e.g. 1.5 gives "1.5元".
            holder.setText(R.id.tvGameRedPacket, "${item.unclaimedMoney}元")
        }
    }
}
