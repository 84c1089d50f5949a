package unnamed

/** The game went to the foreground (true) or was covered (false). */
class GameStateEvent(val isForeground: Boolean)
