/*
 * Holds context, holder id and a listener that receives integer process actions; it adds no
 * behaviour to GameUIBuilder.
 */
package unnamed

import android.content.Context

/** In-game UI when the host shows its own overlay: only a "more" entry. (Only the part the container calls is in the
 *  build yet.) */
class SimpleGameUIBuilder(val context: Context, val holderId: String, val listener: Listener) : GameUIBuilder {
    interface Listener {
        fun onProcessAction(process: Int)
    }
}
