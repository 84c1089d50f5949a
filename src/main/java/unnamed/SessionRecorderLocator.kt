/*
 * Resolves the recorder from the Koin scope named by holderId, null if Koin, the scope or the
 * recorder is missing.
 */
package unnamed

import org.koin.core.context.GlobalContext

/** Finds the session recorder of a game container; holderId is the container activity's toString(). */
object SessionRecorderLocator {
    fun findSessionRecorder(holderId: String): SessionRecorder? =
        GlobalContext.getOrNull()?.getScopeOrNull(holderId)?.getOrNull()
}
