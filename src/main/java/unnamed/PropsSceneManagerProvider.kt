package unnamed

import android.app.Activity
import com.daltatix.yhyyb.game.bussiness.container.props.PropsSceneManager
import org.koin.core.context.GlobalContext

/** Finds the props-scene manager of a game container; holderId is the container activity's toString(). */
object PropsSceneManagerProvider {
    fun findPropsSceneManager(holderId: String): PropsSceneManager? =
        GlobalContext.getOrNull()?.getScopeOrNull(holderId)?.getOrNull()

    /** The manager of the container [activity] (the bridges' spellings). */
    fun getManager(activity: Activity?): PropsSceneManager? = activity?.let { findPropsSceneManager("$it") }

    fun of(activity: Activity?): PropsSceneManager? = getManager(activity)
}
