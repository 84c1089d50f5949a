/*
 * Wraps a server JSON object without copying fields out, so readers query the JSON object
 * directly.
 */
package unnamed

import org.json.JSONObject

/** A game's detail as the game server sends it; the fields stay in [json] until a screen reads them. */
class DetailInfo(val json: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject?): DetailInfo? = json?.let { DetailInfo(it) }
    }
}
