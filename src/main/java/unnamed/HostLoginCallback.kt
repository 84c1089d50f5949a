/*
 * Two-method listener: onSuccess carries a LoginResult, onFailed a message string.
 */
package unnamed

/** Hears the host's sign-in asked for by a game (AdOverlayHandler.requestLogin): the sign-in's data, or why none. */
interface HostLoginCallback {
    fun onSuccess(response: LoginResult)

    fun onFailed(message: String)
}
