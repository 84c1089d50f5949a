/*
 * Passes the user id it holds at call time; this object forwards no later change of user.
 */
package unnamed

import android.content.Context
import com.talratra.guang.support.cpl.CPLProxy

/** Starts the CPL web-task SDK for the signed-in user. */
object CplHelper {
    fun init(context: Context) {
        CPLProxy.init(context, AuthStateStore.getInstance().userId)
    }
}
