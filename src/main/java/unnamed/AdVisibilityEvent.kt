package unnamed

/** An ad over the game was shown (true) or closed (false). */
class AdVisibilityEvent(val isVisible: Boolean)
