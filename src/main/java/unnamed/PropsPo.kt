package unnamed

/** A play-timer tick: the time now and when the timing started. */
class PropsPo(val now: Long, val startTime: Long)
