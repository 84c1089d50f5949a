package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.greenrobot.eventbus.EventBus

/** Keeps [ActivityStackHelper] and posts [AppFrontEvent] / [AppBackEvent] when the app's first activity starts or its
 *  last one stops. */
class ActivityLifecycleObserver : Application.ActivityLifecycleCallbacks {
    private var started = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStackHelper.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) EventBus.getDefault().post(AppFrontEvent())
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) EventBus.getDefault().post(AppBackEvent())
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStackHelper.remove(activity)
    }
}
