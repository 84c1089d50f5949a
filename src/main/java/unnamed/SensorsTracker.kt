/*
 * Three entry points: one builds an event with two strings and an int through EventTracker's
 * builder, one passes ready JSON straight to EventTracker, and one hands an empty property object
 * with the game's id and name to TrackHelper. Only trackEvent is static for Java callers.
 */
package unnamed

import org.json.JSONObject

/** The analytics calls as the game's code names them; events go out through [EventTracker]. */
object SensorsTracker {
    /** An event of the game's page time: its status, with the game's id, name and open count (keys hidden). */
    @JvmStatic
    fun trackEvent(status: String, title: String, subtitle: String, counter: Int) {
        EventTracker.builder(status)
            .putString(StringDecoder.decode(""), title)
            .putString(StringDecoder.decode(""), subtitle)
            .putInt(StringDecoder.decode(""), counter)
            .send()
    }

    fun trackCustomEvent(event: String, properties: JSONObject) {
        EventTracker.sendEvent(event, properties)
    }

    /** An event of a game, sent with the game's id and name. */
    fun trackSimpleEvent(event: String, gameId: String, gameName: String) {
        TrackHelper.trackEvent(event, JSONObject(), gameId, gameName)
    }
}
