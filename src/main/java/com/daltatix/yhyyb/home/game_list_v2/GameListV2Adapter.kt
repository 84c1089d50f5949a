/*
 * Picks each row's provider from the item's own itemType. On every attach of a row, it maps the
 * holder's adapter position to a data index by subtracting the header count.
 */
package com.daltatix.yhyyb.home.game_list_v2

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import unnamed.GameListItem

/**
 * The home feed: one provider per item type, paged by its load-more module. When a row comes on
 * screen the callback hears of it: the category tabs (type 6) as [ItemActionCallback.onHeaderTap],
 * a recommended game (type 9) as [ItemActionCallback.onSectionTap] with its position.
 */
class GameListV2Adapter(
    private val callback: ItemActionCallback
) : BaseProviderMultiAdapter<GameListItem>(), LoadMoreModule {

    interface ItemActionCallback {
        fun onHeaderTap()
        fun onSectionTap(position: Int)
    }

    override fun getItemType(data: List<GameListItem>, position: Int): Int {
        return data[position].itemType
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Example: with one header, the holder at adapter position 4 is data item 3; a position
        // past the data, such as the load-more footer, matches nothing through getOrNull.
        val position = holder.bindingAdapterPosition - headerLayoutCount
        when (data.getOrNull(position)?.itemType) {
            6 -> callback.onHeaderTap()
            9 -> callback.onSectionTap(position)
        }
    }
}
