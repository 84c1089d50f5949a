/*
 * Opens the debug screen (the TestFragment activity), clicks its buttons and checks what each one
 * changes in AuthStateStore, in AppContextHolder, in started activities or in the log. A server
 * answer is set before the Alipay click, because the binding request goes out from that click.
 * backend.awaitMain then runs the main thread until the sign-in, or the toast for a refused
 * binding, has landed. The WeChat tests instead idle the main looper once and read the activity
 * the click started.
 */
package com.daltatix.yhyyb.home

import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.daltatix.yhyyb.R
import com.tencent.mm.plugin.base.stub.WXCommProvider
import com.tencent.mm.plugin.base.stub.WXEntryActivity
import com.tencent.mmkv.MMKV
import gameserver.StandInGameServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import unnamed.AppContextHolder
import unnamed.AuthStateStore
import unnamed.BackendTestSupport
import unnamed.EventTracker

/**
 * The account through the debug screen: Alipay sign-in and binding, the host switch, cancelling, the WeChat
 * mini-program skip; and events.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Answers the binding call made after the Alipay sign-in, and is closed after every test.
     */
    private val backend = BackendTestSupport()
    /**
     * One shared instance, so whatever a test stores here stays visible to later tests in the same
     * process.
     */
    private val store = AuthStateStore.getInstance()

    @After
    fun tearDown() = backend.close()

    /**
     * Runs the screen through its full lifecycle, clicks the view [id] and returns the activity,
     * so a test can click further views or use it as a context.
     */
    private fun clickOnDebugScreen(id: Int) =
        Robolectric.buildActivity(TestFragment::class.java).setup().get().apply { findViewById<View>(id)!!.performClick() }

    @Test
    fun alipaySignInIsBoundStoredKeptAcrossAStoreRestartAndForgottenWhenTheAccountIsCancelled() {
        // Every path answers 200 with an empty object, which is enough for the binding to count as
        // accepted.
        backend.server.answer(StandInGameServer.ANY, 200, "{}")
        val screen = clickOnDebugScreen(R.id.test_alipay_auth)
        backend.awaitMain { store.aliLogin != null }
        // Kept to compare with the id read back after the stores reopen.
        val userId = store.aliLogin!!.aliUserId

        // The stores are opened anew, as after a restart of the app: the sign-in is read back from its file.
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(object : ContextWrapper(app) { override fun getApplicationContext() = this })
        // The same id after MMKV is initialized again shows that the sign-in came from storage,
        // not only from memory.
        assertEquals(userId, store.aliLogin!!.aliUserId)

        // Cancelling takes the screen as its context and clears both the Alipay and the WeChat
        // sign-ins.
        AppContextHolder.cancelAccount(screen)
        assertNull(store.aliLogin)
        assertNull(store.wxLogin)
    }

    @Test
    fun bindingRefusedByTheServerLeavesTheUserSignedOut() {
        // Every path answers 500, so the binding fails. The toast is the visible end of that
        // failure, and the test waits for it before checking that nothing was stored.
        backend.server.answer(StandInGameServer.ANY, 500, "{}")
        clickOnDebugScreen(R.id.test_alipay_auth)
        backend.awaitMain { ShadowToast.shownToastCount() > 0 }
        assertNull(store.aliLogin)
    }

    @Test
    fun hostSwitchChoosesTheTestOrOfficialBackends() {
        val screen = clickOnDebugScreen(R.id.test_host_test)
        // The test button sets a process-wide mode that isTestMode reads, and the official button
        // turns it back off.
        assertTrue(AppContextHolder.isTestMode())
        screen.findViewById<View>(R.id.test_host_official)!!.performClick()
        assertFalse(AppContextHolder.isTestMode())
    }

    @Test
    fun wxSkipAsksWeChatToOpenTheMiniProgram() {
        // WeChat is installed.
        val app = RuntimeEnvironment.getApplication()
        // Both the signed package and the provider registered at WXCommProvider.AUTHORITY are put
        // in place before the screen opens.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(WXCommProvider.SIGNATURE))
        })
        Robolectric.setupContentProvider(WXCommProvider::class.java, WXCommProvider.AUTHORITY)
        val screen = Robolectric.buildActivity(TestFragment::class.java).setup().get()
        screen.findViewById<EditText>(R.id.test_wx_source_id)!!.setText("gh_0123456789ab")
        screen.findViewById<View>(R.id.test_wx_skip)!!.performClick()
        // Runs the work the click left queued on the main thread, before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The mini-program request arrives as an activity start aimed at WXEntryActivity, carrying
        // the typed source id as the user-name extra.
        val wechat = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, wechat.component!!.className)
        assertEquals("gh_0123456789ab", wechat.getStringExtra(WXCommProvider.EXTRA_USER_NAME))
    }

    @Test
    fun wxSkipWithoutAnIdIsRefused() {
        // The source id field is left empty.
        clickOnDebugScreen(R.id.test_wx_skip)
        shadowOf(Looper.getMainLooper()).idle()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message)!!
        // A blank id is refused with this toast, and no activity is started.
        assertEquals("微信小程序原始Id不能为空", toast.text.toString())
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun anEventCarriesItsProperties() {
        // putString and putInt add properties, and send writes one log line under EventDispatcher:
        // the event name, a space, then the properties as JSON.
        EventTracker.builder("game_open").putString("game", "g1").putInt("level", 3).send()
        val sent = ShadowLog.getLogsForTag("EventDispatcher").last().msg
        // sent is the assert's message, so a failure shows the whole logged line.
        assertTrue(sent, sent.startsWith("game_open ") && sent.contains("\"game\":\"g1\"") && sent.contains("\"level\":3"))
    }
}
