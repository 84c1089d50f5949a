/*
 * Hands out coroutine dispatchers: both background getters give the IO dispatcher, and [main]
 * gives the main-thread one.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app's background and main-thread work run on. */
object DispatcherProvider {
    fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO

    fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Read on each access, so callers always get Dispatchers.Main.
     */
    val main: CoroutineDispatcher
        get() = Dispatchers.Main
}
