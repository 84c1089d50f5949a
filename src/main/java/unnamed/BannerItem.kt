/*
 * A data class with a fixed itemType of 1; banners defaults to empty.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2Bean

/** Feed row 1: the rotating banner. */
data class BannerItem(val banners: List<GameV2Bean> = emptyList()) : GameListItem {
    override val itemType: Int get() = 1
}
