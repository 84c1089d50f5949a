/*
 * Unlike the other feed rows this is a plain class, not a data class, so two areas compare equal
 * only if they are the same instance. It carries mutable UI state.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2CategoryAreaBean
import com.daltatix.yhyyb.utils.ItemExposureOnScrollListener
import com.daltatix.yhyyb.home.game_list_v2.GameListV2ClassificationItemProvider

/**
 * Feed row 7: one category area. The provider keeps the area's list adapter and exposure listener
 * here so that a rebind reuses them.
 */
class CategoryArea(val categoryBean: GameV2CategoryAreaBean) : GameListItem {
    override val itemType: Int get() = 7

    /**
     * Both fields start null and are filled on the first bind, then reused on later binds.
     */
    internal var adapter: GameListV2ClassificationItemProvider.ClassificationItemListAdapter? = null
    var exposureListener: ItemExposureOnScrollListener<String>? = null
}
