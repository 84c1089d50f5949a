/*
 * Each instance binds its own server with start(0), so tests make one per test and must call
 * close, which clears the system property and stops the server.
 */
package unnamed

import android.os.Looper
import gameserver.StandInGameServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the stand-in game server, points the app's base URL setting at it, and waits for answers. */
class BackendTestSupport {
    val server: StandInGameServer = StandInGameServer.start(0)

    init {
        AppContextHolder.init(RuntimeEnvironment.getApplication(), "")
        // UrlConfig fixes its page addresses when it loads: load it before the setting points at this test's server.
        Class.forName(UrlConfig::class.java.name)
        System.setProperty(UrlConfig.BASE_URL_PROPERTY, server.baseUrl())
    }

    /** Runs the main looper until [done] holds (Volley delivers its answers there). */
    fun awaitMain(done: () -> Boolean) {
        // Polls every 10 ms for up to ten seconds, draining the main looper each time; check
        // throws IllegalStateException if done still fails at the deadline.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no answer reached the caller" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun close() {
        System.clearProperty(UrlConfig.BASE_URL_PROPERTY)
        server.stop()
    }
}
