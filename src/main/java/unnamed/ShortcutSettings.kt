package unnamed

/** What a pinned 1x1 game-shortcut widget shows: the game's id, how it is shown, its name and a cache key. */
data class ShortcutSettings(
    val game: String = "",
    val showType: String = "",
    val appName: String = "",
    val cacheKey: String = ""
)
