package unnamed

import android.app.Application

/** Start-up of the game SDK's event tracking; events themselves go through [EventTracker]. */
object TrackHelper {
    private var application: Application? = null
    private var started = false

    fun init(application: Application) {
        this.application = application
    }

    fun start(application: Application) {
        this.application = application
        started = true
    }

    fun isStarted(): Boolean = started
}
