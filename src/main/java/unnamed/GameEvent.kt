/*
 * Declares a queued event: its run step, type match, key and forced-insert flag.
 */
package unnamed

/** An item of a game container's event queue; it calls onComplete when it is done, so the next one can run. */
abstract class GameEvent {
    abstract fun execute(onComplete: () -> Unit)

    abstract fun isSameEventType(event: GameEvent): Boolean

    abstract fun getEventKey(): String

    /** A forced event replaces queued events of its type. */
    abstract fun isForceInsert(): Boolean
}
