package unnamed

import com.daltatix.yhyyb.game.bussiness.container.GameTimeStatistician
import org.koin.java.KoinJavaComponent.getKoin

fun findStatistician(holderId: String): GameTimeStatistician? {
    val container: GameTimeStatistician? = getKoin().getScopeOrNull(holderId)?.get<GameTimeStatistician>(GameTimeStatistician::class, null, null)
    if (container == null) {
        Logger.logger.error(StringDecoder.decode(""))
    }
    return container
}
