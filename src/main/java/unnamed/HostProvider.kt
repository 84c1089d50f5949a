/*
 * Interface the host implements. It offers getters the SDK reads (name, token, code, device name
 * and flags) and setters through which the ad listener, user id and login flag are passed in.
 * adListener may return null.
 */
package unnamed

/** What the host app tells the game SDK about itself and its user; handed to GameBusinessSdk.init. */
interface HostProvider {
    /** The host app's name. */
    fun appName(): String?

    fun token(): String?

    fun code(): Int?

    fun setAdListener(adListener: AdOverlayHandler)

    fun adListener(): AdOverlayHandler?

    fun isDebug(): Boolean

    /** Used as the SDK's debug switch (web debugging, environment panel, X5 debug page). */
    fun isPrivacyAccepted(): Boolean

    fun isLoggedIn(): Boolean

    fun isReady(): Boolean

    fun deviceName(): String?

    fun setUserId(userId: String)

    fun setLoggedIn(loggedIn: Boolean)
}
