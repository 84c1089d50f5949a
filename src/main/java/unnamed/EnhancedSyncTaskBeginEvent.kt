package unnamed

/** An enhanced red-packet game's "task begun" in the container's event queue: handed to the container when its turn comes. */
class EnhancedSyncTaskBeginEvent(
    private val payload: SyncTaskBeginEvent,
    private val deliver: (SyncTaskBeginEvent) -> Unit
) : GameEvent() {
    override fun execute(onComplete: () -> Unit) {
        deliver(payload)
        onComplete()
    }

    override fun isSameEventType(event: GameEvent): Boolean = event is EnhancedSyncTaskBeginEvent

    override fun getEventKey(): String = javaClass.simpleName

    override fun isForceInsert(): Boolean = false
}
