/*
 * Wraps the JSONObject unparsed; parse maps null to null, and the default constructor gives an
 * empty object.
 */
package unnamed

import org.json.JSONObject

/** A props scene's config as the game server sends it; the fields stay in [json] until a screen reads them. */
class SceneConfig(val json: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject?): SceneConfig? = json?.let { SceneConfig(it) }
    }
}
