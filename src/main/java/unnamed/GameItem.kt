/*
 * A game row, drawn as type 0.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2Bean

/** A game row of a game list. */
class GameItem(val game: GameV2Bean) : SearchItem {
    override val itemType: Int get() = 0
}
