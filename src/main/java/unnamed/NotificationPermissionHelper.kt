/*
 * Reads the notification switch through NotificationManagerCompat on the app context, and opens
 * the system's per-app notification settings screen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/** Whether the app may post notifications, and the system page where the user allows them. */
object NotificationPermissionHelper {

    fun isNotificationEnabled(): Boolean =
        NotificationManagerCompat.from(AppContextHolder.getAppContext()).areNotificationsEnabled()

    /** Opens the app's notification settings; false when no settings page could be opened. */
    fun openNotificationSettings(activity: Activity): Boolean {
        // EXTRA_APP_PACKAGE tells the settings screen which app to show, here the activity's own
        // package.
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        // Any exception from startActivity, such as no screen handling the action, becomes false
        // instead of a crash.
        return try {
            activity.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
