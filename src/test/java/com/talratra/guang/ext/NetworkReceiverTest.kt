/*
 * Checks that NetworkReceiver, on a connectivity broadcast, reports the device's address to the
 * server at most once within its check interval. The first broadcast counts because lastCheckTime
 * is set back to zero by reflection. The second comes right after it, with the stored address
 * removed so that it would otherwise look new.
 */
package com.talratra.guang.ext

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import gameserver.StandInGameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BackendTestSupport

@RunWith(RobolectricTestRunner::class)
class NetworkReceiverTest {
    private val backend = BackendTestSupport().apply { server.answer(StandInGameServer.ANY, 200, "{}") }

    @After
    fun tearDown() = backend.close()

    @Test
    fun anIpChangeIsReportedAtMostOncePerInterval() {
        val app = RuntimeEnvironment.getApplication()
        val receiver = NetworkReceiver(app)
        val change = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
        // The last check was long ago (the clock it reads is the wall clock, which the test cannot move).
        NetworkReceiver::class.java.getDeclaredField("lastCheckTime").apply { isAccessible = true }.setLong(receiver, 0L)

        receiver.onReceive(app, change)
        backend.awaitMain { backend.server.received().size == 1 }

        // The stored address is gone again (it would be reported as new), but inside the interval nobody is told.
        app.getSharedPreferences("SceneAdExt_SP", 0).edit().remove("ext_ip_address").commit()
        receiver.onReceive(app, change)
        // About a second of real time passes with the looper drained, giving any second report
        // time to reach the server.
        repeat(2) {
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(1, backend.server.received().size)
    }
}
