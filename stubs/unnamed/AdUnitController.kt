// Stand-in for the app's ad layer over the ad SDK (not served): no ad network is reachable, so every load fails
// (reported to the listener on the main thread), nothing is shown, and param and event calls are logged.
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class AdUnitController(
    private val context: Context,
    val placement: AdPlacement,
    val config: AdRequestConfig,
    private val listener: AdListener?
) {
    private val main = Handler(Looper.getMainLooper())

    fun load() {
        main.post { listener?.onAdFailed("no ad source for ${placement.key}") }
    }

    fun show(activity: Activity) {}

    fun showWithTimeout(activity: Activity, timeoutMs: Int) {}

    fun destroy() {
        main.removeCallbacksAndMessages(null)
    }

    companion object {
        fun removeParam(key: String) {
            Logger.log("AdUnitController", "removeParam", key)
        }

        fun reportEvent(name: String, value: String) {
            Logger.log("AdUnitController", name, value)
        }
    }
}
