/*
 * Wraps a GameV2CenterBean as a GameListItem whose itemType getter always returns 8.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2CenterBean

/** Feed row 8: the outside-jump ("good game, quick buck") list. */
data class GoodGameQuickBuckReward(val gameCenterMessage: GameV2CenterBean) : GameListItem {
    override val itemType: Int get() = 8
}
