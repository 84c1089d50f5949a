package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

suspend fun checkAntiAddictionCallback(jsonObject: JSONObject, callback: JsonCallback) {
    val jsonObj = JSONObject().apply {
        put(StringDecoder.decode(""), false)
    }
    val result =
        jsonObject.optString(StringDecoder.decode(""), StringDecoder.decode(""))
    if (!StringUtils.isEmpty(result)) {
        jsonObj.apply {
            val dataObj = JSONObject(result)
            val nestedObj = dataObj.optJSONObject(StringDecoder.decode(""))
            nestedObj?.let {
                val flagValue = it.optBoolean(StringDecoder.decode(""), false)
                put(StringDecoder.decode(""), flagValue)
            }
        }
    }

    callback.callback(jsonObj)
}
