/*
 * parse turns a null JSON object into a null result and wraps any other object unchanged, checking
 * no field.
 */
package unnamed

import org.json.JSONObject

/** A withdrawal amount answer of the game server; the fields stay in [json] until a screen reads them. */
class WithdrawAmount(val json: JSONObject = JSONObject()) {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject?): WithdrawAmount? = json?.let { WithdrawAmount(it) }
    }
}
