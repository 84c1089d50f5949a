package com.daltatix.yhyyb.home.game_list_v2

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.DebouncingUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.bean.GameV2CategoryAreaBean
import com.daltatix.yhyyb.databinding.ItemGameListV2ItemStyle2Binding
import com.daltatix.yhyyb.databinding.ItemGameListV2Style2Binding
import com.daltatix.yhyyb.utils.ItemExposureOnScrollListener
import unnamed.GameListItem
import unnamed.GameListBaseProvider
import unnamed.CategoryArea
import com.bumptech.glide.Glide
import unnamed.Logger
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.StringDecoder

class GameListV2ClassificationItemProvider(
    private val listener: ClassificationItemListener
) : GameListBaseProvider() {

    override fun viewType(): Int {
        return 7
    }

    override fun layoutRes(): Int {
        return R.layout.item_game_list_v2_style_2
    }

    override fun onUserVisible(holder: BaseViewHolder, item: GameListItem) {
        super.onUserVisible(holder, item)
        Logger.log(
            StringDecoder.decode(""),
            StringDecoder.decode("") + holder
        )
        val classificationItem = item as? CategoryArea ?: return
        classificationItem.exposureListener?.let {
            val binding = ItemGameListV2Style2Binding.bind(holder.itemView)
            it.onUserVisible(binding.rvGameList)
        } ?: Logger.log(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
    }

    override fun bindItem(holder: BaseViewHolder, item: GameListItem) {
        val classificationItem = item.takeIf { it.itemType == itemViewType } as? CategoryArea ?: return
        val binding = ItemGameListV2Style2Binding.bind(holder.itemView)
        binding.rvGameList.layoutManager = LinearLayoutManager(context)
        val adapter = classificationItem.adapter ?: ClassificationItemListAdapter().also { classificationItem.adapter = it }
        binding.rvGameList.adapter = adapter
        adapter.setOnItemClickListener { baseAdapter, v, pos ->
            if (!DebouncingUtils.isValid(v, 800)) return@setOnItemClickListener
            val bean = baseAdapter.data[pos] as? GameV2Bean ?: return@setOnItemClickListener
            listener.onItemClick(pos, bean, classificationItem.categoryBean)
        }
        val itemOnScrollListener = classificationItem.exposureListener ?: createOnItemExposureListener(
            adapter,
            classificationItem.categoryBean
        ).also { classificationItem.exposureListener = it }
        //重置曝光监听
        binding.rvGameList.clearOnScrollListeners()
        itemOnScrollListener.reset()
        binding.rvGameList.addOnScrollListener(itemOnScrollListener)
        val list = arrayListOf<GameV2Bean>()
        list.addAll(classificationItem.categoryBean.productList)
        adapter.setNewInstance(list)
        itemOnScrollListener.onUserVisible(binding.rvGameList)
        //标题
        binding.tvTitle.text = classificationItem.categoryBean.title()
        //查看更多
        binding.tvMore.isVisible = classificationItem.categoryBean.viewMoreGameSwitch
        binding.tvMore.setOnClickListener {
            listener.onViewMore(classificationItem.categoryBean)
        }
    }

    /**
     * 曝光监听
     */
    private fun createOnItemExposureListener(
        adapter: ClassificationItemListAdapter,
        bean: GameV2CategoryAreaBean
    ): ItemExposureOnScrollListener<String> {
        return object : ItemExposureOnScrollListener<String>() {
            override fun dataSize(): Int {
                return adapter.data.size
            }

            override fun onItemExposure(position: Int) {
                super.onItemExposure(position)
                if (position in 0 until adapter.data.size) {
                    listener.onItemExposure(position, adapter.data[position], bean)
                }
            }

            override fun shouldMarkExposure(position: Int): Pair<Boolean, String?> {
                return if (position in 0 until adapter.data.size) {
                    Pair(true, adapter.data[position].prdId)
                } else {
                    Pair(false, null)
                }
            }

            override fun onMarkItemExposure(position: Int, markKeyword: String) {

            }
        }
    }

    interface ClassificationItemListener {
        fun onViewMore(categoryBean: GameV2CategoryAreaBean)
        fun onItemClick(position: Int, bean: GameV2Bean, categoryBean: GameV2CategoryAreaBean)
        fun onItemExposure(position: Int, bean: GameV2Bean, categoryBean: GameV2CategoryAreaBean)
    }

    internal class ClassificationItemListAdapter :
        BaseQuickAdapter<GameV2Bean, BaseViewHolder>(R.layout.item_game_list_v2_item_style_2) {
        override fun convert(holder: BaseViewHolder, item: GameV2Bean) {
            val binding = ItemGameListV2ItemStyle2Binding.bind(holder.itemView)
            //icon
            val dimen = context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
            Glide.with(holder.itemView.context)
                .load(item.iconUrl)
                .apply(
                    RequestOptions()
                        .transform(
                            RoundedCorners(dimen)
                        )
                )
                .placeholder(R.drawable.bg_f4f4f4_c14)
                .into(binding.ivGameIcon)
            //名字
            binding.tvGameName.text = item.productName
            binding.gameScoreRatingBar.setScore(item.star, item.starScore)
            binding.tvGameSubTitle.text = item.simpleDesc
            binding.tvGamePlayNum.text = item.formatInPlayNumber() + StringDecoder.decode("")
            binding.tvGameRedPacket.text = "${item.income}元"
        }
    }
}
