/*
 * parse turns a null JSON object into a null result and wraps any other object unchanged, reading
 * none of its fields.
 */
package unnamed

import org.json.JSONObject

/** The player's summary as the game server sends it; the fields stay in [json] until a screen reads them. */
class SummaryInfo(val json: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject?): SummaryInfo? = json?.let { SummaryInfo(it) }
    }
}
