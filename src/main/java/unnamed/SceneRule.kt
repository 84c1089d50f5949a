package unnamed

import org.json.JSONObject

data class SceneRule(
    val name: String = "",
    val title: String = "",
    val level: Int = 0,
    val prefix: String = "",
    val separator: String = "",
    val text: String = "",
    val count: Int = 0,
    val config: SceneParams? = null,
    val extra: SceneRuleExtra? = null,
    val rows: Array<Array<Double>> = emptyArray(),
    val extras: JSONObject = JSONObject(),
) {
    object Kind {
        const val VALUE_ONE: Int = 1
        const val VALUE_TWO: Int = 2
        const val VALUE_THREE: Int = 3
        const val VALUE_FOUR: Int = 4
    }
    fun optValue(key: String): Any? {
        return extras.opt(key)
    }

    companion object {
        @JvmField val NAME_KEY: String = StringDecoder.decode("")
        @JvmField val LABEL_KEY: String = StringDecoder.decode("")
        @JvmField val VALUE_KEY: String = StringDecoder.decode("")
        fun fromJson(json: JSONObject?): SceneRule? {
            if (json == null) {
                return null
            }
            val name = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(StringDecoder.decode(""), "")
            val title = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(StringDecoder.decode(""), "")
            val prefix = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(StringDecoder.decode(""), "")
            val separator = if (json.isNull(StringDecoder.decode(""))) "\n" else json.optString(StringDecoder.decode(""), "\n")
            val text = if (json.isNull(StringDecoder.decode(""))) "" else json.optString(StringDecoder.decode(""), "")
            val count = json.optInt(StringDecoder.decode(""), 0)
            val level = json.optInt(StringDecoder.decode(""), 0)
            val configJson = json.optJSONObject(StringDecoder.decode(""))
            val config = configJson?.let { SceneParams.fromJson(it) }
            val extraJson = json.optJSONObject(StringDecoder.decode(""))
            val extra = extraJson?.let { SceneRuleExtra.fromJson(it) }
            val rowsArray = json.optJSONArray(StringDecoder.decode(""))
            val tmpRows = ArrayList<Array<Double>>()
            if (rowsArray != null && rowsArray.length() > 0) {
                for (i in 0 until rowsArray.length()) {
                    val rowArr = rowsArray.optJSONArray(i)
                    val rowElements = ArrayList<Double>()
                    if (rowArr != null && rowArr.length() > 0) {
                        for (j in 0 until rowArr.length()) {
                            rowElements.add(rowArr.optDouble(j, 0.0))
                        }
                    }
                    // rows with fewer than four values are skipped
                    if (rowElements.size >= 4) {
                        tmpRows.add(rowElements.toTypedArray())
                    }
                }
            }
            val rows = tmpRows.toTypedArray()
            val extras = json.optJSONObject(StringDecoder.decode("")) ?: JSONObject()
            return SceneRule(
                name = name,
                title = title,
                level = level,
                prefix = prefix,
                separator = separator,
                text = text,
                count = count,
                config = config,
                extra = extra,
                rows = rows,
                extras = extras
            )
        }
    }

    // title, level, prefix and separator are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SceneRule

        if (name != other.name) return false
        if (text != other.text) return false
        if (count != other.count) return false
        if (config != other.config) return false
        if (extra != other.extra) return false
        if (!rows.contentDeepEquals(other.rows)) return false
        if (extras != other.extras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + count
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        result = 31 * result + rows.contentDeepHashCode()
        result = 31 * result + extras.hashCode()
        return result
    }
}
