/*
 * Wraps a JSONObject without parsing; parse turns a null object into null instead of an empty
 * record.
 */
package unnamed

import org.json.JSONObject

/** A game's record as the game server sends it; the fields stay in [json] until a screen reads them. */
class RecordInfo(val json: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject?): RecordInfo? = json?.let { RecordInfo(it) }
    }
}
