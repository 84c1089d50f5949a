/*
 * Keeps the application and a started flag as process-wide state. init() only stores the
 * application; start() also sets the flag that isStarted() reports. trackEvent adds the game's
 * fields to the caller's properties before handing the event to EventTracker.
 */
package unnamed

import android.app.Application
import org.json.JSONObject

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

    /** An event of a game's page, sent with the game's id and name. */
    fun trackEvent(event: String, properties: JSONObject, gameId: String, gameName: String) {
        // The properties object is changed in place, so the caller's object keeps the added fields
        // after the event is sent.
        properties.put(StringDecoder.decode(""), gameId)
        properties.put(StringDecoder.decode(""), gameName)
        EventTracker.sendEvent(event, properties)
    }
}
