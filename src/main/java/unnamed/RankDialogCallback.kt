/*
 * Listener that whoever shows the invitation implements; both methods are required.
 */
package unnamed

/** What the rank challenge invitation reports: the player joined, or the popup closed. */
interface RankDialogCallback {
    fun onConfirm()

    fun onDismiss()
}
