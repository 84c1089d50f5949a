/*
 * A null JSON object yields null. Otherwise one string field is read into rewardAmount, defaulting
 * to empty.
 */
package unnamed

import org.json.JSONObject

/** The limited-time reward part of a rank result. */
data class LimitTimePassReward(val rewardAmount: String = "") {
    companion object {
        fun parse(json: JSONObject?): LimitTimePassReward? = json?.run {
            LimitTimePassReward(rewardAmount = optString(StringDecoder.decode(""), ""))
        }
    }
}
