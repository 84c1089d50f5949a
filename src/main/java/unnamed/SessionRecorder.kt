/*
 * Records creation time and logs the elapsed milliseconds at the first stop.
 */
package unnamed

/** One game session of a container (one Koin scope): when it began, and its length once stopped. */
class SessionRecorder {
    private val startedAt = System.currentTimeMillis()
    private var stoppedAt = 0L

    fun stop() {
        // Only the first stop counts: a stop 5,000 ms after creation logs 5000 once, and later
        // calls return here.
        if (stoppedAt != 0L) return
        stoppedAt = System.currentTimeMillis()
        Logger.info(StringDecoder.decode(""), stoppedAt - startedAt)
    }
}
