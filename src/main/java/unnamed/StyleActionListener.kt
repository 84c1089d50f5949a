/*
 * Callback contract with no default methods, so an implementer must handle all three reports;
 * position and type arrive as the section passes them.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2Bean

/** What a feed section reports: its "more" button, a tap on one of its games, a game shown. */
interface StyleActionListener {
    fun onMoreClick(type: Int)
    fun onItemClick(position: Int, bean: GameV2Bean)
    fun onItemExposure(position: Int, bean: GameV2Bean)
}
