/*
 * Looks up a container's event queue in the Koin scope named by the holder id.
 */
package unnamed

import com.daltatix.yhyyb.game.bussiness.container.event.GameEventQueue
import org.koin.core.context.GlobalContext

/** Finds the event queue of a game container; holderId is the container activity's toString(). */
object GameEventQueueProvider {
    fun findGameEventQueue(holderId: String): GameEventQueue? =
        GlobalContext.getOrNull()?.getScopeOrNull(holderId)?.getOrNull()
}
