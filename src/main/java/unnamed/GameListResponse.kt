/*
 * Parses the other-games list from a server JSON object.
 */
package unnamed

import org.json.JSONObject

/** A list of other games from the game server. */
data class GameListResponse(val gameList: List<GameProductInfo> = emptyList()) {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject?): GameListResponse? = json?.run {
            // A missing array gives an empty list, not null; a null object gives null.
            val array = optJSONArray(StringDecoder.decode(""))
            val games = mutableListOf<GameProductInfo>()
            if (array != null) {
                for (i in 0 until array.length()) {
                    // Entries that are not objects, or that parse to null, are skipped.
                    GameProductInfo.parse(array.optJSONObject(i))?.let { games.add(it) }
                }
            }
            GameListResponse(games)
        }
    }
}
