/*
 * Builds the scene payout with opt reads: the title defaults to empty and the reward id to -1, and
 * each reward kind is parsed by its UserReward type from its own nested object, null when absent.
 */
package unnamed

import org.json.JSONObject

/** What a props scene pays out: its title, the reward id to claim it with, and each kind of reward. */
data class SceneResult(
    val title: String = "",
    val rewardId: Long = -1L,
    val gold: UserReward.AmountInfo? = null,
    val justReward: UserReward.AmountInfo? = null,
    val redBag: UserReward.RedBagInfo? = null,
    val luckyMoney: UserReward.LuckyMoneyInfo? = null,
    val props: UserReward.PropsInfo? = null
) {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject?): SceneResult? = json?.run {
            SceneResult(
                title = optString(StringDecoder.decode(""), ""),
                rewardId = optLong(StringDecoder.decode(""), -1L),
                gold = UserReward.AmountInfo.parse(optJSONObject(StringDecoder.decode(""))),
                justReward = UserReward.AmountInfo.parse(optJSONObject(StringDecoder.decode(""))),
                redBag = UserReward.RedBagInfo.parse(optJSONObject(StringDecoder.decode(""))),
                luckyMoney = UserReward.LuckyMoneyInfo.parse(optJSONObject(StringDecoder.decode(""))),
                props = UserReward.PropsInfo.parse(optJSONObject(StringDecoder.decode("")))
            )
        }
    }
}
