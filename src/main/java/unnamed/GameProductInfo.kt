package unnamed

import org.json.JSONObject

data class GameProductInfo(
    var prdId: String = "",
    var productName: String = "",
    var appClassifyStr: String = "",
    var iconPictureId: Int = -1,
    var iconPictureName: String = StringDecoder.decode(""),
    var iconUrl: String = "",
    val gameLevelPictureUrl: String = "",
    val gameLevelPictureId: Int = -1,
    val gameLevelPictureName: String = StringDecoder.decode(""),
    val star: Double = 0.0,
    val starScore: Double = 0.0
) {
    val appClassifyOrDefault: String
        get() {
            val classify = appClassifyStr
            return if (classify.isEmpty()) {
                StringDecoder.decode("")
            } else {
                classify
            }
        }

    override fun toString(): String {
        return StringDecoder.decode("") + prdId +
            StringDecoder.decode("") + productName +
            StringDecoder.decode("") + appClassifyStr +
            StringDecoder.decode("") + iconPictureId +
            StringDecoder.decode("") + iconPictureName +
            StringDecoder.decode("") + iconUrl +
            StringDecoder.decode("") + gameLevelPictureUrl +
            StringDecoder.decode("") + gameLevelPictureId +
            StringDecoder.decode("") + gameLevelPictureName +
            StringDecoder.decode("") + star +
            StringDecoder.decode("") + starScore + ")"
    }

    companion object Parser {
        fun parse(json: JSONObject?): GameProductInfo? {
            if (json == null) {
                return null
            }
            val productId = if (json.isNull(StringDecoder.decode(""))) {
                ""
            } else {
                json.optString(StringDecoder.decode(""), "")
            }
            val productName = if (json.isNull(StringDecoder.decode(""))) {
                ""
            } else {
                json.optString(StringDecoder.decode(""), "")
            }
            val appClassifyStr = if (json.isNull(StringDecoder.decode(""))) {
                ""
            } else {
                json.optString(StringDecoder.decode(""), "")
            }
            val iconPictureId = json.optInt(StringDecoder.decode(""), -1)
            val iconPictureName = if (json.isNull(StringDecoder.decode(""))) {
                StringDecoder.decode("")
            } else {
                json.optString(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
            val iconUrl = if (json.isNull(StringDecoder.decode(""))) {
                ""
            } else {
                json.optString(StringDecoder.decode(""), "")
            }
            val gameLevelPictureId = json.optInt(StringDecoder.decode(""), -1)
            val gameLevelPictureName = if (json.isNull(StringDecoder.decode(""))) {
                StringDecoder.decode("")
            } else {
                json.optString(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                )
            }
            val gameLevelPictureUrl = if (json.isNull(StringDecoder.decode(""))) {
                ""
            } else {
                json.optString(StringDecoder.decode(""), "")
            }
            val star = json.optDouble(StringDecoder.decode(""), 0.0)
            val starScore = json.optDouble(StringDecoder.decode(""), 0.0)
            return GameProductInfo(
                productId,
                productName,
                appClassifyStr,
                iconPictureId,
                iconPictureName,
                iconUrl,
                gameLevelPictureUrl,
                gameLevelPictureId,
                gameLevelPictureName,
                star,
                starScore
            )
        }
    }
}
