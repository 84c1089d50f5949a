/*
 * Wraps a SyncTaskEndEvent as a queue event; running it hands the payload to [deliver] and then
 * frees the queue at once.
 */
package unnamed

/** An enhanced red-packet game's "task ended" in the container's event queue: handed to the container when its turn comes. */
class EnhancedSyncTaskEndEvent(
    private val payload: SyncTaskEndEvent,
    private val deliver: (SyncTaskEndEvent) -> Unit
) : GameEvent() {
    override fun execute(onComplete: () -> Unit) {
        // Delivery is synchronous, and onComplete follows right away, so the queue does not wait
        // on the container.
        deliver(payload)
        onComplete()
    }

    /**
     * Any two events of this class count as the same type.
     */
    override fun isSameEventType(event: GameEvent): Boolean = event is EnhancedSyncTaskEndEvent

    override fun getEventKey(): String = javaClass.simpleName

    override fun isForceInsert(): Boolean = false
}
