/*
 * Wraps a ChangeResult as a feed row whose item type is always 10.
 */
package unnamed

/** Feed row 10: the lucky-draw (turntable) entry, made from the lucky-draw answer (GameDetailCallback). */
data class LuckyDrawItem(val change: ChangeResult) : GameListItem {
    /**
     * The same ChangeResult as change, under the name callers read.
     */
    val changeResult: ChangeResult get() = change

    override val itemType: Int get() = 10
}

/** The name GameDetailCallback gives the lucky-draw entry. */
typealias GameDetailResult = LuckyDrawItem
