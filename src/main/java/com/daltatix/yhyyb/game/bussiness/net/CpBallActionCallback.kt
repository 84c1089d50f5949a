package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject

import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

/**
 * CP球信息回调封装
 */
internal class CpBallActionCallback(
    private val jsonObject: JSONObject,
    private val callback: JsonCallback
) {

    fun execute() {
        val body = jsonObject.optString(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val result = if (StringUtils.isSpace(body)) StringDecoder.decode("") else body
        callback.callback(JSONObject(result))
    }
}
