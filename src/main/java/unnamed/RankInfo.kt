package unnamed

import org.json.JSONObject

/**
 * 排行信息，由 [parse] 从 JSON 解析
 *
 * @param mainTask 主任务
 * @param settings 奖励配置
 * @param count 仅在对应开关为 true 时取值，否则为 0
 * @param rank 排名信息
 * @param limit 金额限制信息
 */
data class RankInfo(
    val enabled: Boolean,
    val mainTask: TaskRef, // 主任务
    var label: String = "",
    val prevTask: TaskRef?,
    val nextTask: TaskRef?,
    val config: ExtraConfig = ExtraConfig(),
    val settings: RewardConfig = RewardConfig(), // 奖励配置
    val count: Int = 0, // 仅在对应开关为 true 时取值，否则为 0
    val extra: LimitTimePassReward? = null,
    val rank: Rank? = null, // 排名信息
    val limit: Limit? = null, // 金额限制信息
    val total: Int = 0
) {
    companion object {

        fun parse(json: JSONObject?): RankInfo? = json?.run {

            val enabled = optBoolean(StringDecoder.decode(""), false)

            var mainTask = optJSONObject(StringDecoder.decode(""))
                ?.run {
                    TaskRef(
                        id = optInt(StringDecoder.decode(""), -1),
                        taskValue = optString(StringDecoder.decode(""), ""),
                        taskKey = optString(StringDecoder.decode(""), "")
                    )
                }

            if (mainTask == null) {
                mainTask = TaskRef(id = -1, taskValue = "", taskKey = "")
            }

            val prevTask = optJSONObject(StringDecoder.decode(""))
                ?.run {
                    TaskRef(
                        id = optInt(StringDecoder.decode(""), -1),
                        taskValue = optString(StringDecoder.decode(""), ""),
                        taskKey = optString(StringDecoder.decode(""), "")
                    )
                }

            val nextTask = optJSONObject(StringDecoder.decode(""))
                ?.run {
                    TaskRef(
                        id = optInt(StringDecoder.decode(""), -1),
                        taskValue = optString(StringDecoder.decode(""), ""),
                        taskKey = optString(StringDecoder.decode(""), "")
                    )
                }

            val limitType = optInt(StringDecoder.decode(""), 0)
            val config = ExtraConfig.parse(
                optJSONObject(StringDecoder.decode("")),
                limitType
            ) ?: ExtraConfig()

            // 奖励配置
            val settings = RewardConfig.parse(
                optJSONObject(StringDecoder.decode("")),
                limitType
            ) ?: RewardConfig()

            val limited = optBoolean(StringDecoder.decode(""), false)
            val count = optInt(StringDecoder.decode(""), 0)

            val extra = LimitTimePassReward.parse(optJSONObject(StringDecoder.decode("")))

            val rank = Rank.parse(optJSONObject(StringDecoder.decode("")))

            val limit = Limit.parse(optJSONObject(StringDecoder.decode("")))

            val total = optInt(StringDecoder.decode(""), 0)

            RankInfo(
                enabled = enabled,
                mainTask = mainTask,
                prevTask = prevTask,
                nextTask = nextTask,
                config = config,
                settings = settings,
                count = if (limited) count else 0,
                extra = extra,
                rank = rank,
                limit = limit,
                total = total
            )
        }

    }

    /**
     * 任务引用
     */
    data class TaskRef(
        val id: Int, // 任务 id
        val taskValue: String, // 任务值
        val taskKey: String // 任务键
    )

    /**
     * 排名信息
     *
     * @param activeStatus 活跃状态
     * @param currentRank 当前排行
     * @param needPassCheckPoint 需要通关的步数
     * @param nextReward 下一轮奖励
     */
    data class Rank(
        val activeStatus: Int = 0, // 活跃状态
        val currentRank: Int = 0, // 当前排行
        val needPassCheckPoint: Int = 0, // 需要通关的步数
        val nextReward: String = "", // 下一轮奖励
        val rankOffset: Int = 0 // 排名偏移
    ) {
        companion object {

            fun parse(json: JSONObject?): Rank? = json?.run {

                val activeStatus = optInt(StringDecoder.decode(""), 0)
                val currentRank = optInt(StringDecoder.decode(""), 0)
                val needPassCheckPoint = optInt(StringDecoder.decode(""), 0)
                val nextReward = if (isNull(StringDecoder.decode(""))) "" else optString(StringDecoder.decode(""), "")
                val rankOffset = optInt(StringDecoder.decode(""), 0)

                Rank(
                    activeStatus = activeStatus,
                    currentRank = currentRank,
                    needPassCheckPoint = needPassCheckPoint,
                    nextReward = nextReward,
                    rankOffset = rankOffset
                )

            }

        }
    }

    /**
     * 金额限制
     *
     * @param maxAmount 最大金额
     */
    data class Limit(
        val maxAmount: String = "" // 最大金额
    ) {
        companion object {

            fun parse(json: JSONObject?): Limit? = json?.run {
                val maxAmount = optString(StringDecoder.decode(""), "") // 最大金额
                Limit(maxAmount = maxAmount)
            }

        }
    }

}
