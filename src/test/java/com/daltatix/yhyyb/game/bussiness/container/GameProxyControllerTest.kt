/*
 * Tests GameProxyController's offline-package flow against a JDK HttpServer that returns one zip
 * for every path and counts the downloads. load() starts requestGameSuccess with a Recorder
 * listener and runs the main looper until onFinish. The test then checks whether a download was
 * needed, what the returned WebRequestInterceptor serves for URLs under the package's base, and
 * what the game database stored. A second load of the same game must find the package and fetch
 * nothing. The debug-screen test follows a stored package into the offline-package list and reads
 * its rows.
 */
package com.daltatix.yhyyb.game.bussiness.container

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemGameOfflineFileBinding
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemGameOfflinePackageBinding
import com.daltatix.yhyyb.game.bussiness.db.GameBusinessDatabase
import com.daltatix.yhyyb.game.bussiness.utils.webview_delegate.debug.GameOfflinePackageListActivity
import com.daltatix.yhyyb.home.TestFragment
import com.sun.net.httpserver.HttpServer
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityItem
import unnamed.AppContextHolder
import unnamed.WebRequestInterceptor

@RunWith(RobolectricTestRunner::class)
class GameProxyControllerTest {
    private lateinit var server: HttpServer
    private var downloads = 0

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        AppContextHolder.init(app, "")
        // The zip holds index.html at its root and js/game.js in a folder, so both a root file and
        // a nested file can be checked.
        val zip = ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { zip ->
                zip.putNextEntry(ZipEntry("index.html"))
                zip.write("<html>offline</html>".toByteArray())
                zip.putNextEntry(ZipEntry("js/game.js"))
                zip.write("var level = 1;".toByteArray())
            }
        }.toByteArray()
        // Port 0 picks a free port; a backlog of 0 leaves the queue length to the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every request, whatever its path, gets the same zip and raises the download count.
        server.createContext("/") { exchange ->
            downloads++
            exchange.sendResponseHeaders(200, zip.size.toLong())
            exchange.responseBody.use { it.write(zip) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * Records what the controller reports: whether its check found a download needed, the
     * interceptor it created, and that it finished.
     */
    private class Recorder : GameProxyController.DownloadListener {
        var needDownload: Boolean? = null
        var interceptor: WebRequestInterceptor? = null
        var finished = false
        override fun onCheckResult(needDownload: Boolean) {
            this.needDownload = needDownload
        }

        override fun onDownloadOfflinePackageProgress(progress: Float) {}

        override fun onCreateWebRequestCall(interceptor: WebRequestInterceptor?) {
            this.interceptor = interceptor
        }

        override fun onFinish() {
            finished = true
        }
    }

    /**
     * A GET for a sub-resource rather than the main frame, standing in for a script or file
     * request from the page.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun load(item: ActivityItem): Recorder {
        val recorder = Recorder()
        // The controller reports back through the listener. The loop below waits up to ten seconds
        // of wall time for onFinish, running main-looper work between checks.
        GameProxyController().requestGameSuccess(item, recorder)
        val end = System.currentTimeMillis() + 10_000
        while (!recorder.finished) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return recorder
    }

    @Test
    fun offlinePackageIsDownloadedOnceUnpackedAndServedForItsUrl() {
        val url = "http://127.0.0.1:${server.address.port}/games/g3/"
        // descText carries the package's base URL, and flagA is the config flag under which this
        // test expects an offline package.
        val item = ActivityItem("g3", "Game 3", ActivityItem.ActivityConfig(ratio = 0.0, descText = url, flagA = true))

        val first = load(item)
        assertEquals(true, first.needDownload)
        // The query string does not matter: ?v=2 still maps to js/game.js in the unpacked package.
        val script = first.interceptor!!.intercept(request(url + "js/game.js?v=2"))!!
        assertEquals("var level = 1;", script.data.bufferedReader().readText())
        // The package's base URL itself is served as index.html.
        assertEquals("<html>offline</html>", first.interceptor!!.intercept(request(url))!!.data.bufferedReader().readText())
        // A URL outside the package's base gets null from the interceptor.
        assertNull(first.interceptor!!.intercept(request("http://127.0.0.1:1/other.js")))
        // The database keeps the package's URL under the game id.
        assertEquals(url, GameBusinessDatabase.getInstance().getGameOfflinePackageDao().query("g3")?.url)

        val second = load(item)
        assertEquals(false, second.needDownload)
        // Two loads but one download: the second load reused the stored package.
        assertEquals(1, downloads)
    }

    @Test
    fun debugScreenOfflineButtonListsTheDownloadedPackageWithItsFiles() {
        load(ActivityItem("g5", "Game 5", ActivityItem.ActivityConfig(ratio = 0.0, descText = "http://127.0.0.1:${server.address.port}/games/g5/", flagA = true)))

        // TestFragment is built as an activity here. Its offline button starts the package list
        // screen, whose intent is taken from the shadow.
        val debug = Robolectric.buildActivity(TestFragment::class.java).setup().get()
        debug.findViewById<View>(R.id.test_game_offline)!!.performClick()
        val list = Robolectric.buildActivity(GameOfflinePackageListActivity::class.java, shadowOf(debug).nextStartedActivity).setup().get()

        val rows = list.findViewById<RecyclerView>(R.id.rvGameOfflinePackageList)!!
        // Rows are bound from the RecyclerView's attached children. single picks the only one
        // whose title is the game id and name joined by a space.
        val row = (0 until rows.childCount).map { WanGameBusinessItemGameOfflinePackageBinding.bind(rows.getChildAt(it)) }
            .single { it.tvGameIdName.text.toString() == "g5 Game 5" }
        val files = (0 until row.rvGameFileList.childCount).map {
            WanGameBusinessItemGameOfflineFileBinding.bind(row.rvGameFileList.getChildAt(it)).tvFlieName.text.toString()
        }
        // The nested list must name both the root file and the js folder.
        assertTrue(files.toString(), "index.html" in files && "js" in files)
    }
}
