/*
 * A data class, so items with equal beans compare equal; itemType is fixed at 4.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2CenterBean

/** Feed row 4: centre list of catalog 3. */
data class CenterBannerItem(val centerMessage: GameV2CenterBean) : GameListItem {
    override val itemType: Int get() = 4
}
