package com.daltatix.yhyyb.home.game_list_v2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.databinding.ItemGameListV2ItemStyle2Binding
import com.daltatix.yhyyb.databinding.ItemGameListV2Style2Binding
import com.daltatix.yhyyb.utils.ItemExposureOnScrollListener
import unnamed.AuthStateStore
import unnamed.GameListBaseProvider
import unnamed.StyleActionListener
import unnamed.CenterListItem
import unnamed.GameListItem
import unnamed.Logger
import unnamed.StringDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class GameListV2Style2Provider(
    private val gameListListener: StyleActionListener
) : GameListBaseProvider() {

    private val gameListAdapter: Style2ListAdapter by lazy { Style2ListAdapter() }
    private var exposureListener: ItemExposureOnScrollListener<String>

    init {
        exposureListener = object : ItemExposureOnScrollListener<String>() {

            override fun dataSize(): Int {
                return gameListAdapter.data.size
            }

            override fun onItemExposure(position: Int) {
                super.onItemExposure(position)
                if (position >= 0 && position < gameListAdapter.data.size) {
                    gameListListener.onItemExposure(position, gameListAdapter.data[position])
                }
            }

            override fun shouldMarkExposure(position: Int): Pair<Boolean, String?> {
                if (position >= 0 && position < gameListAdapter.data.size) {
                    return Pair(
                        first = true,
                        second = gameListAdapter.data[position].prdId
                    )
                }
                return Pair(false, null)
            }

            override fun onMarkItemExposure(position: Int, markKeyword: String) {
            }

        }
    }

    override fun viewType(): Int {
        return 3
    }

    override fun layoutRes(): Int {
        return R.layout.item_game_list_v2_style_2
    }

    override fun onUserVisible(holder: BaseViewHolder, item: GameListItem) {
        super.onUserVisible(holder, item)
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""))
        val binding = ItemGameListV2Style2Binding.bind(holder.itemView)
        exposureListener.onUserVisible(binding.rvGameList)
    }

    override fun bindItem(holder: BaseViewHolder, item: GameListItem) {
        var style2Item: CenterListItem? = null
        if (item.itemType == viewType() && item is CenterListItem) {
            style2Item = item
        }
        if (style2Item == null) {
            return
        }
        val isVip = AuthStateStore.getInstance().isVip()
        val binding = ItemGameListV2Style2Binding.bind(holder.itemView)
        binding.rvGameList.layoutManager = LinearLayoutManager(context())
        binding.rvGameList.adapter = gameListAdapter
        gameListAdapter.setOnItemClickListener { adapter, view, position ->
            if (!DebouncingUtils.isValid(view, 800L)) {
                return@setOnItemClickListener
            }
            val bean = adapter.data[position] as? GameV2Bean ?: return@setOnItemClickListener
            gameListListener.onItemClick(position, bean)
        }
        binding.rvGameList.removeOnScrollListener(exposureListener)
        exposureListener.reset()
        binding.rvGameList.addOnScrollListener(exposureListener)
        gameListAdapter.setNewInstance(ArrayList<GameV2Bean>().also { list ->
            list.addAll(style2Item.centerMessage.productPage.records)
        })
        exposureListener.onUserVisible(binding.rvGameList)
        binding.tvTitle.setText(StringDecoder.decode(""))
        binding.tvMore.setVisibility(if (!isVip && style2Item.centerMessage.viewMoreGameSwitch) View.VISIBLE else View.GONE)
        binding.tvMore.setOnClickListener {
            gameListListener.onMoreClick(style2Item.centerMessage.jumpSecondTabType)
        }
    }

    class Style2ListAdapter :
        BaseQuickAdapter<GameV2Bean, BaseViewHolder>(R.layout.item_game_list_v2_item_style_2) {
        override fun convert(holder: BaseViewHolder, item: GameV2Bean) {
            val binding = ItemGameListV2ItemStyle2Binding.bind(holder.itemView)

            val dimensionPixelSize =
                context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
            Glide.with(holder.itemView.context)
                .load(item.iconUrl)
                .apply(RequestOptions().transform(RoundedCorners(dimensionPixelSize)))
                .placeholder(R.drawable.bg_f4f4f4_c14)
                .into(binding.ivGameIcon)
            binding.tvGameName.setText(item.productName)
            binding.gameScoreRatingBar.setScore(item.star, item.starScore)
            binding.tvGameSubTitle.setText(item.simpleDesc)
            binding.tvGamePlayNum.setText(item.formatInPlayNumber() + StringDecoder.decode(""))

            if (AuthStateStore.getInstance().isVip()) {
                binding.ivRedPacket.setVisibility(View.GONE)
                binding.tvGameRedPacket.setVisibility(View.GONE)
            } else {
                binding.ivRedPacket.setVisibility(View.VISIBLE)
                binding.tvGameRedPacket.setVisibility(View.VISIBLE)
                binding.tvGameRedPacket.setText("${item.income}元")
            }
        }
    }
}
