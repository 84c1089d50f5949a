/*
 * Parses nested JSON into immutable data classes: the top level reads a task object, four ints and
 * a red-packet object, and the red packet reads its own cash-reward object. Every read uses opt
 * methods with defaults (0, empty text, -1 for ids, null for absent objects), so missing fields
 * never throw, and a numeric string such as "3" still reads 3. limitType is not read from JSON but
 * passed in by the caller and stored as is.
 */
package unnamed

import org.json.JSONObject

/**
 * The enhanced red-packet reward part of a game's config and of a rank result: the current task, the player's
 * progress in levels and coins, and the red packet with its cash reward. [limitType] is the config's limit kind.
 */
data class RewardConfig(
    val task2: Task? = null,
    val progress2: Int = 0,
    val level2: Int = 0,
    val coins2: Int = 0,
    val bonus2: Int = 0,
    val redPacket2: RedPacket? = null,
    val limitType: Int = 0
) {
    data class Task(
        val checkpoint2: Int = 0,
        val taskReward2: Int = 0,
        val taskName2: String = "",
        val taskRewardStr2: String = ""
    ) {
        companion object {
            /**
             * A null task object gives a null task, leaving task2 null in the config.
             */
            fun parse(json: JSONObject?): Task? = json?.run {
                Task(
                    checkpoint2 = optInt(StringDecoder.decode(""), 0),
                    taskReward2 = optInt(StringDecoder.decode(""), 0),
                    taskName2 = optString(StringDecoder.decode(""), ""),
                    taskRewardStr2 = optString(StringDecoder.decode(""), "")
                )
            }
        }
    }

    /**
     * A missing id reads -1, unlike the other numbers, which fall back to 0.
     */
    data class RedPacket(
        val id2: Long = -1L,
        val duration2: Int = 0,
        val amount2: Double = 0.0,
        val limit2: Double = 0.0,
        val cashReward2: CashReward? = null
    ) {
        companion object {
            /**
             * A missing cash-reward object leaves cashReward2 null, since CashReward.parse returns
             * null for it.
             */
            fun parse(json: JSONObject?): RedPacket? = json?.run {
                RedPacket(
                    id2 = optLong(StringDecoder.decode(""), -1L),
                    duration2 = optInt(StringDecoder.decode(""), 0),
                    amount2 = optDouble(StringDecoder.decode(""), 0.0),
                    limit2 = optDouble(StringDecoder.decode(""), 0.0),
                    cashReward2 = CashReward.parse(optJSONObject(StringDecoder.decode("")))
                )
            }
        }
    }

    data class CashReward(val id2: Long = -1L, val cashAmount2: Double = 0.0) {
        companion object {
            fun parse(json: JSONObject?): CashReward? = json?.run {
                CashReward(
                    id2 = optLong(StringDecoder.decode(""), -1L),
                    cashAmount2 = optDouble(StringDecoder.decode(""), 0.0)
                )
            }
        }
    }

    companion object {
        /**
         * A null json gives null, not a default config, even though limitType was supplied.
         */
        fun parse(json: JSONObject?, limitType: Int): RewardConfig? = json?.run {
            RewardConfig(
                task2 = Task.parse(optJSONObject(StringDecoder.decode(""))),
                progress2 = optInt(StringDecoder.decode(""), 0),
                level2 = optInt(StringDecoder.decode(""), 0),
                coins2 = optInt(StringDecoder.decode(""), 0),
                bonus2 = optInt(StringDecoder.decode(""), 0),
                redPacket2 = RedPacket.parse(optJSONObject(StringDecoder.decode(""))),
                limitType = limitType
            )
        }
    }
}
