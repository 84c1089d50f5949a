/*
 * Maps GameEvent's queue hooks onto three abstract members: the tag becomes the event key,
 * sameness needs another PendingAction that isSameAs accepts, and exclusivity forces insertion.
 */
package unnamed

/** An event of the container's event queue ([GameEvent]) as TargetedAction names its members. */
abstract class PendingAction : GameEvent() {
    abstract fun tag(): String

    abstract fun isSameAs(other: PendingAction): Boolean

    /** An exclusive action replaces queued actions of its kind. */
    abstract fun isExclusive(): Boolean

    override fun getEventKey(): String = tag()

    override fun isSameEventType(event: GameEvent): Boolean = event is PendingAction && isSameAs(event)

    override fun isForceInsert(): Boolean = isExclusive()
}
