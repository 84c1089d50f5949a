/*
 * Adds a confirm callback to the cancel and dismiss callbacks of BaseDialogCallback.
 */
package unnamed

/** Told when a popup's offer is taken, turned down, and when the popup has gone. */
interface DialogCallback : BaseDialogCallback {
    fun onConfirm()
}
