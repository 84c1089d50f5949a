/*
 * The ARPU-game UI builder, with the container's context, holder id and an exit listener.
 */
package unnamed

import android.content.Context

/** In-game UI of ARPU (type 1) games: its exit entry opens the container's exit dialog. (Only the part the container
 *  calls is in the build yet.) */
class ExitDialogUIBuilder(val context: Context, val holderId: String, val listener: Listener) : GameUIBuilder {
    /**
     * Called when the player picks exit.
     */
    interface Listener {
        fun onExit()
    }
}
