/*
 * It extends DismissCallback, so implementers also handle the dismissal; onCancel covers only the
 * decline.
 */
package unnamed

/** Told when a popup's offer is turned down, and when the popup has gone. */
interface BaseDialogCallback : DismissCallback {
    fun onCancel()
}
