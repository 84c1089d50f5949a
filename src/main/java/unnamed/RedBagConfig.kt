package unnamed

import org.json.JSONObject

data class RedBagConfig(
    val demolitionStatus: Int = 1,
    val receiveStatus: Int = 1,
    val showReceiveRedBag: Boolean = false,
    val showRedBagWindow: Boolean = false,
    val ecpm: Float = 0f
) {
    // Computed properties
    val isDemolished: Boolean get() = demolitionStatus == 2
    val isReceived: Boolean get() = receiveStatus == 2

    override fun toString(): String =
        StringDecoder.decode("") + demolitionStatus + StringDecoder.decode("") + receiveStatus +
            StringDecoder.decode("") + showReceiveRedBag + StringDecoder.decode("") + showRedBagWindow +
            StringDecoder.decode("") + ecpm + ")"

    companion object {
        fun parse(jsonObj: JSONObject?): RedBagConfig? {
            if (jsonObj == null) return null

            val demolitionStatus = jsonObj.optInt(StringDecoder.decode(""), 1)
            val receiveStatus = jsonObj.optInt(StringDecoder.decode(""), 1)
            val showReceiveRedBag = jsonObj.optBoolean(StringDecoder.decode(""), false)
            val showRedBagWindow = jsonObj.optBoolean(StringDecoder.decode(""), false)
            val ecpm = jsonObj.optDouble(StringDecoder.decode(""), 0.0).toFloat()

            return RedBagConfig(
                demolitionStatus = demolitionStatus,
                receiveStatus = receiveStatus,
                showReceiveRedBag = showReceiveRedBag,
                showRedBagWindow = showRedBagWindow,
                ecpm = ecpm
            )
        }
    }
}
