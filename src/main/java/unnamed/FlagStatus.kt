package unnamed

/** A switch and a status code from the game server. */
data class FlagStatus(val flag: Boolean, val status: Int)
