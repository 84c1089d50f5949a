/*
 * parse turns a null JSON object into a null result and wraps any other object as it is, without
 * reading or checking a field.
 */
package unnamed

import org.json.JSONObject

/** The player's status as the game server sends it; the fields stay in [json] until a screen reads them. */
class StatusInfo(val json: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject?): StatusInfo? = json?.let { StatusInfo(it) }
    }
}
