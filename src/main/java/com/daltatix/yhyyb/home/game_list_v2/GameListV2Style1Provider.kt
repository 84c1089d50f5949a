package com.daltatix.yhyyb.home.game_list_v2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DebouncingUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.bean.GameV2UserRandomInfo
import com.daltatix.yhyyb.databinding.ItemGameListV2BannerStyle1Binding
import com.daltatix.yhyyb.databinding.ItemGameListV2ItemStyle1Binding
import com.daltatix.yhyyb.databinding.ItemGameListV2Style1Binding
import com.daltatix.yhyyb.utils.ItemExposureOnScrollListener
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import unnamed.AuthStateStore
import unnamed.GameListBaseProvider
import unnamed.StyleActionListener
import unnamed.CenterCardItem
import unnamed.GameListItem
import unnamed.Logger
import unnamed.StringDecoder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class GameListV2Style1Provider(
    private val gameListListener: StyleActionListener
) : GameListBaseProvider() {

    private val gameListAdapter: Style1ListAdapter by lazy { Style1ListAdapter() }
    private val exposureListener: ItemExposureOnScrollListener<String>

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
        return 2
    }

    override fun layoutRes(): Int {
        return R.layout.item_game_list_v2_style_1
    }

    override fun onUserVisible(holder: BaseViewHolder, item: GameListItem) {
        super.onUserVisible(holder, item)
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""))
        val binding = ItemGameListV2Style1Binding.bind(holder.itemView)
        exposureListener.onUserVisible(binding.rvGameList)
    }

    override fun bindItem(holder: BaseViewHolder, item: GameListItem) {
        var style1Item: CenterCardItem? = null
        if (item.itemType == viewType() && item is CenterCardItem) {
            style1Item = item
        }
        if (style1Item == null) {
            return
        }
        val isVip = AuthStateStore.getInstance().isVip()
        val binding = ItemGameListV2Style1Binding.bind(holder.itemView)
        binding.rvGameList.layoutManager = LinearLayoutManager(
            /* context = */ context(),
            /* orientation = */ RecyclerView.HORIZONTAL,
            /* reverseLayout = */ false
        )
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
            list.addAll(style1Item.centerMessage.productPage.records)
        })

        exposureListener.onUserVisible(binding.rvGameList)

        if (isVip) {
            binding.banner.setVisibility(View.GONE)
        } else {
            binding.banner.setVisibility(View.VISIBLE)
            val adapter = Style1BannerAdapter(style1Item.centerMessage.userRandomInfo)
            binding.banner.addBannerLifecycleObserver(context() as FragmentActivity)
                .setAdapter(adapter).setOrientation(Banner.VERTICAL)
                .setLoopTime(3000L)
        }

        binding.tvTitle.setText(StringDecoder.decode(""))
        binding.tvMore.setVisibility(if (isVip || !style1Item.centerMessage.viewMoreGameSwitch) View.GONE else View.VISIBLE)
        binding.tvMore.setOnClickListener {
            gameListListener.onMoreClick(style1Item.centerMessage.jumpSecondTabType)
        }
    }

    class Style1BannerAdapter(data: List<GameV2UserRandomInfo>) :
        BannerAdapter<GameV2UserRandomInfo, Style1BannerAdapter.ViewHolder>(data) {
        override fun onBindView(
            holder: ViewHolder?,
            data: GameV2UserRandomInfo?,
            position: Int,
            size: Int
        ) {
            if (holder == null) {
                return
            }
            if (data == null) {
                return
            }
            Glide.with(holder.itemView.context)
                .load(data.headPortrait)
                .circleCrop()
                .placeholder(R.drawable.bg_f4f4f4_circle)
                .into(holder.binding.ivIcon)

            SpanUtils.with(holder.binding.tvName)
                .append(data.nickName + StringDecoder.decode(""))
                .setForegroundColor(Color.parseColor(StringDecoder.decode("")))
                .append("${data.amount}元").setForegroundColor(
                    Color.parseColor(StringDecoder.decode("")))
                .create()
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding = ItemGameListV2BannerStyle1Binding.bind(itemView)
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                itemView = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_game_list_v2_banner_style_1, parent, false
                )
            )
        }
    }

    class Style1ListAdapter :
        BaseQuickAdapter<GameV2Bean, BaseViewHolder>(R.layout.item_game_list_v2_item_style_1) {
        override fun convert(holder: BaseViewHolder, item: GameV2Bean) {
            val binding = ItemGameListV2ItemStyle1Binding.bind(holder.itemView)

            val dimensionPixelSize =
                context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
            Glide.with(holder.itemView.context)
                .load(item.iconUrl)
                .apply(RequestOptions().transform(RoundedCorners(dimensionPixelSize)))
                .placeholder(R.drawable.bg_f4f4f4_c14)
                .into(binding.ivGameIcon)
            binding.tvGameName.setText(item.productName)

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
