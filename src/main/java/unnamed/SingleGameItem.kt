/*
 * Wraps one GameV2Bean as a feed row with fixed item type 9.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2Bean

/** Feed row 9: one recommended game, two to a grid row. */
data class SingleGameItem(val gameBean: GameV2Bean) : GameListItem {
    override val itemType: Int get() = 9
}
