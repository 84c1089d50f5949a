package unnamed

import android.app.Activity

/** The app's live activities, oldest first. */
object ActivityStackHelper {
    private val stack = mutableListOf<Activity>()

    fun add(activity: Activity) {
        stack.remove(activity)
        stack.add(activity)
    }

    fun remove(activity: Activity?) {
        stack.remove(activity)
    }

    fun top(): Activity? = stack.lastOrNull()
}
