/*
 * A data class, so items with equal beans compare equal; itemType is fixed at 2.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2CenterBean

/** Feed row 2: horizontal centre list (catalog 1). */
data class CenterCardItem(val centerMessage: GameV2CenterBean) : GameListItem {
    override val itemType: Int get() = 2
}
