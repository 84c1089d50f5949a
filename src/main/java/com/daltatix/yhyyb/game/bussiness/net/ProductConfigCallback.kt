package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject

import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

/**
 * 产品（应用）配置信息回调封装
 */
internal class ProductConfigCallback(
    private val jsonObject: JSONObject,
    private val callback: JsonCallback
) {

    fun execute() {
        val code = jsonObject.optInt(StringDecoder.decode(""))
        val body = jsonObject.optString(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val result = JSONObject()

        if (code in 200..299) {
            if (StringUtils.isSpace(body).not()) {
                val data = JSONObject(body)
                    .optJSONObject(StringDecoder.decode(""))
                    ?.optJSONObject(StringDecoder.decode(""))

                callback.callback(
                    data ?: result
                )
            } else {
                callback.callback(result)
            }
        } else {
            callback.callback(result)
        }
    }
}
