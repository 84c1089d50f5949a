package unnamed

import org.json.JSONObject

data class SceneParams(
    val propsExpireTime: Long = 0,
    val propsName: String = "",
    val propsNum: Int = 1,
    val propsPictureUrl: String = "",
    val tag: String = ""
) {
    companion object {
        fun fromJson(json: JSONObject?): SceneParams? {
            var rr: SceneParams? = null

            if (json != null) {
                rr = SceneParams(
                    propsExpireTime = json.optLong(decodeString(""), 0),
                    propsName = run {
                        if (json.isNull(decodeString("")))
                            ""
                        else
                            json.optString(decodeString(""), "")
                    },
                    propsNum = json.optInt(decodeString(""), 1),
                    propsPictureUrl = run {
                        if (json.isNull(decodeString("")))
                            ""
                        else
                            json.optString(decodeString(""), "")
                    },
                    tag = run {
                        if (json.isNull(decodeString("")))
                            ""
                        else
                            json.optString(decodeString(""), "")
                    }
                )
            }

            return rr
        }
    }

    override fun toString(): String {
        return "${decodeString("")}$propsExpireTime${decodeString("")}$propsName${decodeString("")}$propsNum${decodeString("")}$propsPictureUrl${decodeString("")}$tag"
    }
}
