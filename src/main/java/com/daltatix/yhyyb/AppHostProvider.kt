/*
 * Answers the game SDK's questions about the host from AuthStateStore, AppContextHolder and the
 * app's resources, and keeps two values the SDK hands back: the overlay handler and a login flag.
 * Sign-in means a stored WeChat login exists, and isReady plus the fallback of isLoggedIn both
 * rest on that one check.
 */
package com.daltatix.yhyyb

import android.app.Application
import com.blankj.utilcode.util.AppUtils
import unnamed.AdOverlayHandler
import unnamed.AppContextHolder
import unnamed.AuthStateStore
import unnamed.HostProvider

/**
 * What the app tells the game SDK about itself and its user. A user signed in on the guide agreed to the terms
 * there, since the guide refuses sign-in without the tick.
 */
class AppHostProvider(private val app: Application) : HostProvider {
    /**
     * Holds whatever handler the SDK last passed to setAdListener; null until then.
     */
    private var adListener: AdOverlayHandler? = null
    /**
     * Null until setLoggedIn is called; while null, isLoggedIn falls back to the stored sign-in.
     */
    private var loggedIn: Boolean? = null

    override fun appName(): String = app.getString(R.string.app_name)

    /**
     * The token handed to the SDK is the stored user id.
     */
    override fun token(): String = AuthStateStore.getInstance().userId

    override fun code(): Int = AppUtils.getAppVersionCode()

    override fun setAdListener(adListener: AdOverlayHandler) {
        this.adListener = adListener
    }

    override fun adListener(): AdOverlayHandler? = adListener

    override fun isDebug(): Boolean = AppContextHolder.isDebug()

    /** The SDK uses this as its debug switch (web debugging, ad info, environment panel), so only a debuggable build. */
    override fun isPrivacyAccepted(): Boolean = isSignedIn() && AppContextHolder.isDebug()

    /** What the game SDK last said, else whether the user is signed in. */
    override fun isLoggedIn(): Boolean = loggedIn ?: isSignedIn()

    override fun isReady(): Boolean = isSignedIn()

    override fun deviceName(): String = AppContextHolder.deviceName()

    /**
     * Stored in AuthStateStore rather than in this object, so it outlives this provider.
     */
    override fun setUserId(userId: String) {
        AuthStateStore.getInstance().saveUserId(userId)
    }

    override fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    /**
     * Sign-in is judged only by whether a WeChat login record is stored.
     */
    private fun isSignedIn(): Boolean = AuthStateStore.getInstance().wxLogin != null
}
