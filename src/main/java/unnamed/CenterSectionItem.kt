/*
 * A data class, so items with equal beans compare equal; itemType is fixed at 5.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2CenterBean

/** Feed row 5: centre list of catalog 4. */
data class CenterSectionItem(val centerMessage: GameV2CenterBean) : GameListItem {
    override val itemType: Int get() = 5
}
