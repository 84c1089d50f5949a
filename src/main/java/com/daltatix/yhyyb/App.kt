/*
 * Sets up process-wide state in a fixed order: the context holder in attachBaseContext, then in
 * onCreate the MMKV store, the privacy-page navigator, the game SDK with its host provider and
 * overlay handler, the session manager and the network listener. Later steps can read what earlier
 * ones set up, so moving a step up or down can leave it reading state that is not ready yet.
 * onTerminate undoes only the Koin container that the SDK's preInit started.
 */
package com.daltatix.yhyyb

import android.app.Activity
import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.talratra.guang.ext.NetworkReceiver
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import org.koin.core.context.stopKoin
import unnamed.AdOverlayHandler
import unnamed.AppContextHolder
import unnamed.AppNavigationUtils
import unnamed.AppSessionManager
import unnamed.HostLoginCallback
import unnamed.LoginNavigator
import unnamed.LoginResult
import unnamed.PrivacyNavigator
import unnamed.ServiceLocator

/**
 * The application: it holds the app context for code without one, opens the key-value store, registers the app's
 * services and starts the game SDK, the session manager and the IP-change reporter. The ad sources start themselves
 * through androidx.startup (manifest).
 */
class App : Application() {

    /**
     * Runs before any content provider is created, so androidx.startup initializers already find
     * AppContextHolder set; the second argument is passed as an empty string.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppContextHolder.init(this, "")
    }

    override fun onCreate() {
        super.onCreate()
        // MMKV must be initialized before any instance is opened, so it comes first in onCreate,
        // ahead of everything that may read stored state.
        MMKV.initialize(this)
        // Gives PrivacyNavigator lookups through ServiceLocator the login screens' user agreement
        // and privacy policy pages.
        ServiceLocator.register(PrivacyNavigator::class.java, object : PrivacyNavigator {
            override fun openUserAgreement(activity: Activity) = LoginNavigator.openUserProtocol(activity)
            override fun openPrivacyPolicy(activity: Activity) = LoginNavigator.openPrivacyPolicy(activity)
        })
        // preInit has to run before init; as onTerminate notes, it is the call that starts Koin.
        GameBusinessSdk.preInit(this)
        // The host provider wraps this Application, so app name, version and sign-in state answer
        // from the process, not from an Activity.
        GameBusinessSdk.init(this, AppHostProvider(this))
        // The host's side of the game's overlays: widget pinning and the rest as AdOverlayHandler's defaults rule;
        // a game's WeChat binding asks for the host's sign-in, which the app's own WeChat sign-in and binding answer
        GameBusinessSdk.setAdListener(object : AdOverlayHandler {
            // On success the sign-in data is turned into JSON with Gson and parsed into a
            // JSONObject for LoginResult; on failure only the message reaches the callback, and
            // the lambda's third argument is ignored.
            override fun requestLogin(callback: HostLoginCallback) =
                AppNavigationUtils.loginWx(this@App) { success, data, _, msg ->
                    if (success) callback.onSuccess(LoginResult(JSONObject(GsonUtils.toJson(data)))) else callback.onFailed(msg)
                }
        })
        // Lifecycle registration happens before initSdk, so the manager is already tracking
        // activities when its SDK starts.
        AppSessionManager.getInstance().registerLifecycle(this)
        AppSessionManager.getInstance().initSdk(this)
        // The listener is built on the application context and starts listening immediately.
        NetworkReceiver(this).startListening()
    }

    /** The emulated process ends (a host such as Robolectric calls this): Koin, which preInit started, ends with it. */
    override fun onTerminate() {
        // Koin is stopped before super.onTerminate, mirroring preInit having started it after
        // super.onCreate.
        stopKoin()
        super.onTerminate()
    }
}
