/*
 * Looks up the Koin scope named by holderId and its PropsSceneManager, giving null when Koin is
 * not started, the scope is absent or it holds none.
 */
package unnamed

import com.daltatix.yhyyb.game.bussiness.container.props.PropsSceneManager
import org.koin.core.context.GlobalContext

/** Finds the props-scene manager of a game container; holderId is the container activity's toString(). */
object PropsSceneManagerProvider {
    fun findPropsSceneManager(holderId: String): PropsSceneManager? =
        GlobalContext.getOrNull()?.getScopeOrNull(holderId)?.getOrNull()
}
