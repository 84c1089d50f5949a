package com.daltatix.yhyyb

import android.app.Activity
import android.app.Application
import android.content.Context
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.talratra.guang.ext.NetworkReceiver
import com.tencent.mmkv.MMKV
import org.koin.core.context.stopKoin
import unnamed.AdOverlayHandler
import unnamed.AppContextHolder
import unnamed.AppSessionManager
import unnamed.LoginNavigator
import unnamed.PrivacyNavigator
import unnamed.ServiceLocator

/**
 * The application: it holds the app context for code without one, opens the key-value store, registers the app's
 * services and starts the game SDK, the session manager and the IP-change reporter. The ad sources start themselves
 * through androidx.startup (manifest).
 */
class App : Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppContextHolder.init(this, "")
    }

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        ServiceLocator.register(PrivacyNavigator::class.java, object : PrivacyNavigator {
            override fun openUserAgreement(activity: Activity) = LoginNavigator.openUserProtocol(activity)
            override fun openPrivacyPolicy(activity: Activity) = LoginNavigator.openPrivacyPolicy(activity)
        })
        GameBusinessSdk.preInit(this)
        GameBusinessSdk.init(this, AppHostProvider(this))
        // The host's side of the game's overlays: widget pinning and the rest as AdOverlayHandler's defaults rule
        GameBusinessSdk.setAdListener(object : AdOverlayHandler {})
        AppSessionManager.getInstance().registerLifecycle(this)
        AppSessionManager.getInstance().initSdk(this)
        NetworkReceiver(this).startListening()
    }

    /** The emulated process ends (a host such as Robolectric calls this): Koin, which preInit started, ends with it. */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
