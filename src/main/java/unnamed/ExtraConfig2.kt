package unnamed

import org.json.JSONObject

/** The limited-time reward part of a rank result. */
data class ExtraConfig2(val rewardAmount: String = "") {
    companion object {
        fun parse(json: JSONObject?): ExtraConfig2? = json?.run {
            ExtraConfig2(rewardAmount = optString(StringDecoder.decode(""), ""))
        }
    }
}
