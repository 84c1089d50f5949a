/*
 * Row type is fixed at 0; getRecentGames returns the list as given, empty by default.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2Bean

/** Feed row 0: the games the user played last. */
data class RecentPlaySection(val list: List<GameV2Bean> = emptyList()) : GameListItem {
    override val itemType: Int get() = 0

    fun getRecentGames(): List<GameV2Bean> = list
}
