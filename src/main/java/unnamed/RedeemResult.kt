/*
 * Parses the redeem answer with optional reads, so missing fields fall back to -1, an empty
 * message and null rewards rather than throwing.
 */
package unnamed

import org.json.JSONObject

/** The answer to a redeem code: 0 and the rewards when it worked, else a code and the server's message. */
data class RedeemResult(
    val code: Int = -1,
    val message: String = "",
    val redBagReward: UserReward.RedBagInfo? = null,
    val cashReward: UserReward.AmountInfo? = null
) {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject?): RedeemResult? = json?.run {
            RedeemResult(
                code = optInt(StringDecoder.decode(""), -1),
                message = optString(StringDecoder.decode(""), ""),
                redBagReward = UserReward.RedBagInfo.parse(optJSONObject(StringDecoder.decode(""))),
                cashReward = UserReward.AmountInfo.parse(optJSONObject(StringDecoder.decode("")))
            )
        }
    }
}
