package unnamed

import android.app.Activity

internal interface DoKitManager {


    fun addView(dokitView: DoKitView)

    fun removeViewsByTag(tag: String)

    fun hideView(doKitViewClass: Class<out DoKitView>)

    fun hideAllViews()

    fun release()

    fun getViews(activity: Activity?): Map<String, DoKitView>?

    fun handleIntent(dokitIntent: DoKitIntent)

    fun refreshViews()

    fun detachActivity(activity: Activity?)

    fun onActivityPaused(activity: Activity?)

    fun onActivityStopped(activity: Activity?)

    fun onActivityDestroyed(activity: Activity?)

    fun <T : DoKitView> findView(activity: Activity?, clazz: Class<T>): DoKitView?
}
