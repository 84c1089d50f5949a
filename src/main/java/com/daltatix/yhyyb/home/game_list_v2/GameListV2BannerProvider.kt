/*
 * Binds a BannerItem's games into a youth Banner, and each page loads the game's rotatingUrl
 * through Glide with a grey placeholder. A tap goes to onBannerClicked, and a page selection calls
 * onBannerSelected, then onBannerPageChanged, with the same game. An item that is not a BannerItem
 * leaves the row as it was.
 */
package com.daltatix.yhyyb.home.game_list_v2

import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import unnamed.BannerItem
import unnamed.GameListItem
import unnamed.GameListBaseProvider

/**
 * Feed row 1: the rotating banner of the games' rotatingUrl pictures. A page coming into view is
 * reported as selected (the page takes its colour) and as changed (it was shown); a tap as clicked.
 */
class GameListV2BannerProvider(
    private val listener: BannerActionListener
) : GameListBaseProvider() {

    interface BannerActionListener {
        fun onBannerSelected(position: Int, data: GameV2Bean)
        fun onBannerClicked(position: Int, bean: GameV2Bean)
        fun onBannerPageChanged(position: Int, data: GameV2Bean)
    }

    override fun viewType(): Int = 1

    override fun layoutRes(): Int = R.layout.item_game_list_v2_banner

    override fun bindItem(holder: BaseViewHolder, item: GameListItem) {
        val bannerItem = item as? BannerItem ?: return
        val banners = bannerItem.banners
        val banner = holder.getView<Banner<GameV2Bean, BannerImageAdapter<GameV2Bean>>>(R.id.banner)
        (context() as? LifecycleOwner)?.let { banner.addBannerLifecycleObserver(it) }
        // A new adapter is built on each bind from this item's banner list.
        banner.setAdapter(object : BannerImageAdapter<GameV2Bean>(banners) {
            override fun onBindView(holder: BannerImageHolder, data: GameV2Bean, position: Int, size: Int) {
                Glide.with(holder.itemView.context)
                    .load(data.rotatingUrl)
                    .placeholder(R.drawable.bg_f4f4f4_c14)
                    .into(holder.imageView)
            }
        })
        // The banner hands over the page's data and position; the listener receives them in the
        // reverse order, position first.
        banner.setOnBannerListener { data, position -> listener.onBannerClicked(position, data) }
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // The banner's position is used directly as a list index; a position past the list
                // notifies no one.
                val bean = banners.getOrNull(position) ?: return
                listener.onBannerSelected(position, bean)
                listener.onBannerPageChanged(position, bean)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }
}
