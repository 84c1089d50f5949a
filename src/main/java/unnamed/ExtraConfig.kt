/*
 * Holds a game's red-packet progress, read from a JSON object with every field optional.
 */
package unnamed

import org.json.JSONObject

/**
 * The red-packet progress part of a game's config and of a rank result: where the player stands in the stage's
 * levels and what the stage pays. [limitType] is the config's limit kind, kept with it.
 */
data class ExtraConfig(
    val name: String = "",
    val title: String = "",
    val text: String = "",
    val amount: String = "",
    val stage: Int = 0,
    val startLevel: Int = 0,
    val currentLevel: Int = 0,
    val totalLevels: Int = 0,
    val passedLevels: Int = 0,
    val isAllTasksFinished: Boolean = false,
    val limitType: Int = 0
) {
    companion object {
        /**
         * A null object gives null. Each missing field takes its default ("", 0 or false).
         * limitType comes from the caller, not from the JSON. The key names come from
         * StringDecoder.
         */
        fun parse(json: JSONObject?, limitType: Int): ExtraConfig? = json?.run {
            ExtraConfig(
                name = optString(StringDecoder.decode(""), ""),
                title = optString(StringDecoder.decode(""), ""),
                text = optString(StringDecoder.decode(""), ""),
                amount = optString(StringDecoder.decode(""), ""),
                stage = optInt(StringDecoder.decode(""), 0),
                startLevel = optInt(StringDecoder.decode(""), 0),
                currentLevel = optInt(StringDecoder.decode(""), 0),
                totalLevels = optInt(StringDecoder.decode(""), 0),
                passedLevels = optInt(StringDecoder.decode(""), 0),
                isAllTasksFinished = optBoolean(StringDecoder.decode(""), false),
                limitType = limitType
            )
        }
    }
}
