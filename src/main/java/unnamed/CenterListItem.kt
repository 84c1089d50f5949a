/*
 * A data class, so items with equal beans compare equal; itemType is fixed at 3.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2CenterBean

/** Feed row 3: vertical centre list (catalog 2). */
data class CenterListItem(val centerMessage: GameV2CenterBean) : GameListItem {
    override val itemType: Int get() = 3
}
