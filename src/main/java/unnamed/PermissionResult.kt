/*
 * One method per outcome; callers implement both.
 */
package unnamed

/** Outcome of a runtime-permission request made for the game page. */
interface PermissionResult {
    fun onSuccess()

    fun onFailure()
}
