package unnamed

import org.json.JSONObject

/** One entry of the game server's ad list; the fields stay in [json] until a screen reads them. */
class AdData(val json: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject?): AdData? = json?.let { AdData(it) }
    }
}
