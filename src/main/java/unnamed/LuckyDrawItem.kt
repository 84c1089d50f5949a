package unnamed

/** Feed row 10: the lucky-draw (turntable) entry. */
data class LuckyDrawItem(val changeResult: ChangeResult) : GameListItem {
    override val itemType: Int get() = 10
}
