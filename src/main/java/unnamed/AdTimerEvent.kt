package unnamed

/** The play timer resumed (true) or paused for a dialog or ad (false). */
class AdTimerEvent(val isVisible: Boolean)
