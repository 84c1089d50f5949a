/*
 * Renders feed row type 5 from a CenterSectionItem. Its centerMessage.productPage.records fill a
 * four-column grid of rounded icons with names. Non-VIP users also see a red-packet amount and a
 * More link that passes jumpSecondTabType on. Binding follows the other list rows: one
 * provider-owned adapter and exposure listener, item clicks debounced to 800 ms, and item clicks
 * and exposures reported to the StyleActionListener with their position.
 */
package com.daltatix.yhyyb.home.game_list_v2

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.DebouncingUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.databinding.ItemGameListV2ItemStyle1Binding
import com.daltatix.yhyyb.databinding.ItemGameListV2Style4Binding
import unnamed.AuthStateStore
import unnamed.CenterSectionItem
import unnamed.GameListItem
import unnamed.GameListBaseProvider
import unnamed.StyleActionListener

/** Feed row 5: a four-column grid of game icons. */
class GameListV2Style4Provider(
    private val listener: StyleActionListener
) : GameListBaseProvider() {

    private val gameListAdapter by lazy { Style4ListAdapter() }
    private val exposureListener by lazy {
        gameExposureListener(gameListAdapter) { position, bean -> listener.onItemExposure(position, bean) }
    }

    override fun viewType(): Int = 5

    override fun layoutRes(): Int = R.layout.item_game_list_v2_style_4

    override fun onUserVisible(holder: BaseViewHolder, item: GameListItem) {
        exposureListener.onUserVisible(ItemGameListV2Style4Binding.bind(holder.itemView).rvGameList)
    }

    override fun bindItem(holder: BaseViewHolder, item: GameListItem) {
        val style4Item = item as? CenterSectionItem ?: return
        // Read once per bind for the More link; each cell in Style4ListAdapter reads it again when
        // that cell is converted.
        val isVip = AuthStateStore.getInstance().isVip()
        val binding = ItemGameListV2Style4Binding.bind(holder.itemView)
        // Four columns: for example, 10 records fill two full rows and two cells of a third.
        binding.rvGameList.layoutManager = GridLayoutManager(context(), 4)
        binding.rvGameList.adapter = gameListAdapter
        gameListAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DebouncingUtils.isValid(view, 800L)) return@setOnItemClickListener
            val bean = adapter.data[position] as? GameV2Bean ?: return@setOnItemClickListener
            listener.onItemClick(position, bean)
        }
        // Removed before being added, so a re-bound grid never holds the scroll listener twice.
        binding.rvGameList.removeOnScrollListener(exposureListener)
        exposureListener.reset()
        binding.rvGameList.addOnScrollListener(exposureListener)
        gameListAdapter.setNewInstance(style4Item.centerMessage.productPage.records.toMutableList())
        exposureListener.onUserVisible(binding.rvGameList)
        // Shown only when the user is not VIP and viewMoreGameSwitch is on.
        binding.tvMore.visibility =
            if (!isVip && style4Item.centerMessage.viewMoreGameSwitch) View.VISIBLE else View.GONE
        binding.tvMore.setOnClickListener {
            listener.onMoreClick(style4Item.centerMessage.jumpSecondTabType)
        }
    }

    class Style4ListAdapter :
        BaseQuickAdapter<GameV2Bean, BaseViewHolder>(R.layout.item_game_list_v2_item_style_1) {
        override fun convert(holder: BaseViewHolder, item: GameV2Bean) {
            val binding = ItemGameListV2ItemStyle1Binding.bind(holder.itemView)
            val corners = context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
            Glide.with(holder.itemView.context).load(item.iconUrl)
                .apply(RequestOptions().transform(RoundedCorners(corners)))
                .placeholder(R.drawable.bg_f4f4f4_c14).into(binding.ivGameIcon)
            binding.tvGameName.text = item.productName
            // Both branches set both views, because a recycled cell may still carry the other
            // state. For example, a VIP cell reused for a non-VIP bind gets its icon and amount
            // back.
            if (AuthStateStore.getInstance().isVip()) {
                binding.ivRedPacket.visibility = View.GONE
                binding.tvGameRedPacket.visibility = View.GONE
            } else {
                binding.ivRedPacket.visibility = View.VISIBLE
                binding.tvGameRedPacket.visibility = View.VISIBLE
                binding.tvGameRedPacket.text = "${item.income}元"
            }
        }
    }
}
