package unnamed

import org.json.JSONObject

/** Reads the game server's ad list. */
object AdItemParser {
    @JvmStatic
    fun parseAdItems(json: JSONObject?): List<AdData> {
        val array = json?.optJSONArray(StringDecoder.decode("")) ?: return emptyList()
        val items = mutableListOf<AdData>()
        for (i in 0 until array.length()) {
            AdData.parse(array.optJSONObject(i))?.let { items.add(it) }
        }
        return items
    }
}
