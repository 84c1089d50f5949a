package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject

import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

/**
 * 用户信息回调
 */
class UserInfoCallback(
    private val jsonObject: JSONObject,
    private val callback: JsonCallback?
) {
    fun execute() {
        val body = jsonObject.optString(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val result = if (StringUtils.isSpace(body)) StringDecoder.decode("") else body
        callback?.callback(JSONObject(result))
    }
}
