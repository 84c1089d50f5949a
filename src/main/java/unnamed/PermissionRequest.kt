/*
 * Built with Builder.permissions, given a Callback, then request() hands the list to
 * PermissionUtils and forwards its all-granted or denied answer.
 */
package unnamed

import android.app.Activity
import com.blankj.utilcode.util.PermissionUtils

/** Asks for a list of runtime permissions and reports whether all were granted. */
class PermissionRequest private constructor(private val permissions: List<String>) {

    interface Callback {
        fun onGranted()

        fun onDenied()
    }

    /**
     * Null until callback() is called; the safe calls then drop the result without error.
     */
    private var callback: Callback? = null

    /**
     * Returns this so the callback can be chained before request().
     */
    fun callback(callback: Callback): PermissionRequest {
        this.callback = callback
        return this
    }

    /**
     * The activity is not passed on; PermissionUtils starts the request without it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun request(activity: Activity) {
        PermissionUtils.permission(*permissions.toTypedArray())
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    callback?.onGranted()
                }

                override fun onDenied() {
                    callback?.onDenied()
                }
            })
            .request()
    }

    object Builder {
        fun permissions(permissions: List<String>): PermissionRequest = PermissionRequest(permissions)
    }
}
