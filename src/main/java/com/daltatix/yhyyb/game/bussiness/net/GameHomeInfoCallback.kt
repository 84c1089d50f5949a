package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject

import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

/**
 * 游戏主页信息回调封装
 */
class GameHomeInfoCallback(
    private val jsonObject: JSONObject,
    private val callback: JsonCallback
) {

    fun execute() {
        val code = jsonObject.optInt(StringDecoder.decode(""))
        val body = jsonObject.optString(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val result: JSONObject

        if (code in 200..299) {
            if (StringUtils.isSpace(body)) {
                result = JSONObject()
            } else {
                result = JSONObject(body)
            }
        } else {
            result = JSONObject()
        }

        // 回调
        callback.callback(result)
    }
}
