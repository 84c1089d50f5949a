package unnamed

import com.daltatix.yhyyb.game.bussiness.container.GameTimeStatistician
import org.koin.core.context.GlobalContext

/** Finds the play-time statistician of a game container; holderId is the container activity's toString(). */
object StatisticianLocator {
    fun findStatistician(holderId: String): GameTimeStatistician? {
        val container: GameTimeStatistician? = GlobalContext.getOrNull()?.getScopeOrNull(holderId)?.getOrNull()
        if (container == null) {
            Logger.logger.error(StringDecoder.decode(""))
        }
        return container
    }
}
