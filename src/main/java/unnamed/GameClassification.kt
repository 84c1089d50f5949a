/*
 * The tabs row, drawn as feed item type 6.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2CategoryBean

/** Feed row 6: the category tabs. */
data class GameClassification(val categories: List<GameV2CategoryBean> = emptyList()) : GameListItem {
    override val itemType: Int get() = 6
}
