package unnamed

import org.json.JSONObject

data class ActivityItem(
    val title: String,
    val subtitle: String,
    var config: ActivityConfig? = null
) {

    val level: Int
        get() = config?.levelB ?: 2

    companion object {

        /**
         * Creates a basic ActivityItem with title and subtitle only
         */
        fun create(title: String, subtitle: String): ActivityItem {
            return ActivityItem(title, subtitle)
        }

        /**
         * Creates an ActivityItem with embedded config
         */
        fun createWithConfig(title: String, subtitle: String, desc: String): ActivityItem {
            val item = ActivityItem(title, subtitle)

            val config = ActivityConfig(
                name = title,
                positions = emptyList(),
                ratio = 0.1,
                descText = desc,
                extraB = subtitle,
                weight = 5.0,
                label = StringDecoder.decode("")
            )

            item.config = config
            return item
        }
    }

    // Nested data classes to match the JSON structure

    data class Position(
        val cpPosition: String,
        val wzPosition: String
    ) {
        companion object {
            fun parse(json: JSONObject?): Position? {
                json ?: return null
                return Position(
                    cpPosition = json.optString(StringDecoder.decode(""), ""),
                    wzPosition = json.optString(StringDecoder.decode(""), "")
                )
            }
        }
    }

    data class ActivityConfig(
        val id: Int = -1,
        val name: String = "",
        val positions: List<Position> = emptyList(),
        val ratio: Double,
        val descText: String = "",
        val tag: String = "",
        val extraA: String = "",
        val extraB: String = "",
        val extraC: String = "",
        val weight: Double = 0.0,
        val label: String = "",
        val label2: String = "",
        val type: Int = 0,
        val subType: Int = 0,
        val flagA: Boolean = false,
        val flagB: Boolean = false,
        val flagC: Boolean = false,
        val levelA: Int = 0,
        val levelB: Int = 2,
        val flagD: Boolean = false,
        val flagE: Boolean = false,
        val extraInfo: ExtraConfig = ExtraConfig(),
        val rewardInfo: RewardConfig = RewardConfig(),
        val userInfo: unnamed.RankInfo.TaskRef? = null,
        val rankInfo: RankInfo? = null,
        val scale: Double = 0.0,
        val note: String = "",
        val flagF: Boolean = false,
        val timeoutMs: Long = 180000L,
        val intervalMs: Long = 0L,
        val flagG: Boolean = false,
        val extraNote: String = ""
    ) {
        val desc: String
            get() = TextCipher.transform(descText, KeyEncoder.encode(KeyFactory.create(StringDecoder.decode(""), StringDecoder.decode("")))) // from descText

        val isType1: Boolean
            get() = type == 1 // check if type equals 1

        val isType1Sub2: Boolean
            get() = isType1 && subType == 2

        val isType1Sub1: Boolean
            get() = isType1 && subType == 1

        companion object {
            fun parse(json: JSONObject?): ActivityConfig? {
                json ?: return null

                val name = json.optString(StringDecoder.decode(""), "")
                val id = json.optInt(StringDecoder.decode(""), -1)
                val ratio = json.optDouble(StringDecoder.decode(""), 0.5)
                val desc = json.optString(StringDecoder.decode(""), "")
                val tag = json.optString(StringDecoder.decode(""), "")
                val extraA = json.optString(StringDecoder.decode(""), "")
                val extraB = json.optString(StringDecoder.decode(""), "")
                val extraC = json.optString(StringDecoder.decode(""), "")

                val positionsList = json.optJSONArray(StringDecoder.decode(""))
                val positions = if (positionsList != null && positionsList.length() > 0) {
                    val posArr = positionsList
                    val multiplePositions = mutableListOf<Position>()
                    var j = 0
                    val length = posArr.length()
                    if (length > 0) {
                        do {
                            val position = Position.parse(posArr.optJSONObject(j))
                            position?.let { multiplePositions.add(it) }
                            j++
                        } while (j < length)
                    }
                    multiplePositions
                } else {
                    emptyList()
                }

                return ActivityConfig(
                    id = id,
                    name = name,
                    positions = positions,
                    ratio = ratio,
                    descText = desc,
                    tag = tag,
                    extraA = extraA,
                    extraB = extraB,
                    extraC = extraC,
                    weight = json.optDouble(StringDecoder.decode(""), 0.0),
                    label = json.optString(StringDecoder.decode(""), ""),
                    label2 = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(StringDecoder.decode(""), ""),
                    type = json.optInt(StringDecoder.decode(""), 0),
                    subType = json.optInt(StringDecoder.decode(""), 0),
                    flagA = json.optBoolean(StringDecoder.decode(""), false),
                    flagB = json.optBoolean(StringDecoder.decode(""), false),
                    flagC = json.optBoolean(StringDecoder.decode(""), false),
                    levelA = json.optInt(StringDecoder.decode(""), 0),
                    levelB = json.optInt(StringDecoder.decode(""), 2),
                    flagD = json.optBoolean(StringDecoder.decode(""), false),
                    flagE = json.optBoolean(StringDecoder.decode(""), false),
                    extraInfo = ExtraConfig.parse(
                        json.optJSONObject(StringDecoder.decode("")),
                        json.optInt(StringDecoder.decode(""), 0)
                    ) ?: ExtraConfig(),
                    rewardInfo = RewardConfig.parse(
                        json.optJSONObject(StringDecoder.decode("")),
                        json.optInt(StringDecoder.decode(""), 0)
                    ) ?: RewardConfig(),
                    userInfo = json.optJSONObject(StringDecoder.decode(""))?.let { taskObj ->
                        unnamed.RankInfo.TaskRef(
                            taskObj.optInt(StringDecoder.decode(""), -1),
                            taskObj.optString(StringDecoder.decode(""), ""),
                            taskObj.optString(StringDecoder.decode(""), "")
                        )
                    },
                    rankInfo = RankInfo.parse(json.optJSONObject(StringDecoder.decode(""))),
                    scale = json.optDouble(StringDecoder.decode(""), 0.0),
                    note = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(StringDecoder.decode(""), ""),
                    flagF = json.optBoolean(StringDecoder.decode(""), false),
                    timeoutMs = json.optLong(StringDecoder.decode(""), 180000L),
                    intervalMs = json.optLong(StringDecoder.decode(""), 0L),
                    flagG = json.optBoolean(StringDecoder.decode(""), false),
                    extraNote = json.optString(StringDecoder.decode(""), "")
                )
            }
        }
    }

    // RankInfo data class
    data class RankInfo(
        val activeStatus: Int = 0,
        val currentRank: Int = 0,
        val rankOffset: Int = 0,
        val endActivityReward: String = "",
        val showEndActivityWindow: Boolean = false,
        val rankListRespList: List<RankEntry> = emptyList()
    ) {
        val isActive: Boolean
            get() = activeStatus == 2

        val isStatusZero: Boolean
            get() = activeStatus == 0

        val isStatusOne: Boolean
            get() = activeStatus == 1

        // RankEntry data class
        data class RankEntry(
            val checkpoint: Int = 0,
            val headPortrait: String = "",
            val nickName: String = "",
            val rank: Int = 0,
            val userSelf: Boolean = false
        ) {
            companion object {
                fun parse(item: JSONObject?): RankEntry? {
                    item ?: return null
                    return RankEntry(
                        checkpoint = item.optInt(StringDecoder.decode(""), 0),
                        headPortrait = if (item.isNull(StringDecoder.decode(""))) "" else item.optString(StringDecoder.decode(""), ""),
                        nickName = if (item.isNull(StringDecoder.decode(""))) "" else item.optString(StringDecoder.decode(""), ""),
                        rank = item.optInt(StringDecoder.decode(""), 0),
                        userSelf = item.optBoolean(StringDecoder.decode(""), false)
                    )
                }
            }
        }

        companion object {
            fun parse(json: JSONObject?): RankInfo? {
                json ?: return null
                val currentStatus = json.optInt(StringDecoder.decode(""), 0)
                val currentRank = json.optInt(StringDecoder.decode(""), 0)
                val currentOffset = json.optInt(StringDecoder.decode(""), 0)
                val endReward = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(StringDecoder.decode(""), "")
                val showWindow = json.optBoolean(StringDecoder.decode(""), false)

                val ranksItems = json.optJSONArray(StringDecoder.decode(""))

                val multipleRanks = mutableListOf<RankEntry>()
                if (ranksItems != null && ranksItems.length() > 0) {
                    var i = 0
                    val length = ranksItems.length()
                    if (length > 0) {
                        do {
                            val rank = RankEntry.parse(ranksItems.optJSONObject(i))
                            i++
                            rank?.let { multipleRanks.add(it) }
                        } while (i < length)
                    }
                }

                return RankInfo(
                    activeStatus = currentStatus,
                    currentRank = currentRank,
                    rankOffset = currentOffset,
                    endActivityReward = endReward,
                    showEndActivityWindow = showWindow,
                    rankListRespList = multipleRanks
                )
            }
        }
    }
}
