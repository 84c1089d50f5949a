/*
 * Wraps a RankInfo as a queue event that hands the payload to [deliver] when run, then signals
 * completion straight away.
 */
package unnamed

/** An enhanced red-packet game's "task synced (the server's answer)" in the container's event queue: handed to the container when its turn comes. */
class EnhancedSyncTaskSuccessEvent(
    private val payload: RankInfo,
    private val deliver: (RankInfo) -> Unit
) : GameEvent() {
    override fun execute(onComplete: () -> Unit) {
        // Delivers synchronously; onComplete runs right after, so the next queued event starts
        // without waiting.
        deliver(payload)
        onComplete()
    }

    /**
     * Same type means same class, whatever the payloads.
     */
    override fun isSameEventType(event: GameEvent): Boolean = event is EnhancedSyncTaskSuccessEvent

    override fun getEventKey(): String = javaClass.simpleName

    override fun isForceInsert(): Boolean = false
}
