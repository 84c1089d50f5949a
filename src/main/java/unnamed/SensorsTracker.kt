package unnamed

import org.json.JSONObject

/** The analytics calls as the game's code names them; events go through [EventTracker]. */
object SensorsTracker {
    fun trackCustomEvent(event: String, properties: JSONObject) {
        EventTracker.sendEvent(event, properties)
    }

    /** An event of a game, sent with the game's id and name. */
    fun trackSimpleEvent(event: String, gameId: String, gameName: String) {
        TrackHelper.trackEvent(event, JSONObject(), gameId, gameName)
    }
}
