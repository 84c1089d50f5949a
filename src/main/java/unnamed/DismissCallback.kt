/*
 * Has one callback, for when a popup has gone.
 */
package unnamed

/** Told when a popup has gone. */
interface DismissCallback {
    fun onDismiss()
}
