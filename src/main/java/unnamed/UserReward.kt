package unnamed

import org.json.JSONObject

data class UserReward(
    val amountInfo: AmountInfo? = null,
    val props: PropsInfo? = null,
    val redBag: RedBagInfo? = null,
    val luckyMoney: LuckyMoneyInfo? = null
) {
    companion object RewardParser {
        fun parse(obj: JSONObject?): UserReward? =
            obj?.let {
                UserReward(
                    amountInfo = it.optJSONObject(StringDecoder.decode(""))?.let { inner -> AmountInfo.parse(inner) },
                    props = it.optJSONObject(StringDecoder.decode(""))?.let { inner -> PropsInfo.parse(inner) },
                    redBag = it.optJSONObject(StringDecoder.decode(""))?.let { inner -> RedBagInfo.parse(inner) },
                    luckyMoney = it.optJSONObject(StringDecoder.decode(""))?.let { inner -> LuckyMoneyInfo.parse(inner) }
                )
            }
    }

    data class AmountInfo(val amount: Double = 0.0) {
        companion object AmountParser {
            fun parse(obj: JSONObject?): AmountInfo? =
                obj?.let {
                    AmountInfo(amount = it.optDouble(StringDecoder.decode(""), 0.0))
                }
        }

        override fun toString(): String {
            return StringDecoder.decode("") + this.amount + ")"
        }
    }

    data class PropsInfo(
        val userPropsContent: String = "",
        val propsExpireTime: Long = 0,
        val propsName: String = "",
        val propsNum: Int = 0,
        val tag: String = ""
    ) {
        companion object PropsParser {
            fun parse(obj: JSONObject?): PropsInfo? =
                obj?.let {
                    PropsInfo(
                        userPropsContent = it.optString(StringDecoder.decode(""), ""),
                        propsExpireTime = it.optLong(StringDecoder.decode(""), 0),
                        propsName = it.optString(StringDecoder.decode(""), ""),
                        propsNum = it.optInt(StringDecoder.decode(""), 0),
                        tag = it.optString(StringDecoder.decode(""), "")
                    )
                }
        }

        override fun toString(): String {
            return StringDecoder.decode("") + this.userPropsContent +
                    StringDecoder.decode("") + this.propsExpireTime +
                    StringDecoder.decode("") + this.propsName +
                    StringDecoder.decode("") + this.propsNum +
                    StringDecoder.decode("") + this.tag +
                    ")"
        }
    }

    data class RedBagInfo(
        val amount: Int = 0,
        val redBagName: String = "",
        val tag: String = ""
    ) {
        companion object RedBagParser {
            fun parse(obj: JSONObject?): RedBagInfo? =
                obj?.let {
                    RedBagInfo(
                        amount = it.optInt(StringDecoder.decode(""), 0),
                        redBagName = it.optString(StringDecoder.decode(""), ""),
                        tag = it.optString(StringDecoder.decode(""), "")
                    )
                }
        }

        override fun toString(): String {
            return StringDecoder.decode("") + this.amount +
                    StringDecoder.decode("") + this.redBagName +
                    StringDecoder.decode("") + this.tag +
                    ")"
        }
    }

    data class LuckyMoneyInfo(
        val amount: Int = 0,
        val redBagName: String = "",
        val tag: String = ""
    ) {
        companion object LuckyMoneyParser {
            fun parse(obj: JSONObject?): LuckyMoneyInfo? =
                obj?.let {
                    LuckyMoneyInfo(
                        amount = it.optInt(StringDecoder.decode(""), 0),
                        redBagName = it.optString(StringDecoder.decode(""), ""),
                        tag = it.optString(StringDecoder.decode(""), "")
                    )
                }
        }

        override fun toString(): String {
            return StringDecoder.decode("") + this.amount +
                    StringDecoder.decode("") + this.redBagName +
                    StringDecoder.decode("") + this.tag +
                    ")"
        }
    }

    override fun toString(): String {
        return StringDecoder.decode("") + this.amountInfo +
                StringDecoder.decode("") + this.props +
                StringDecoder.decode("") + this.redBag +
                StringDecoder.decode("") + this.luckyMoney +
                ")"
    }
}
