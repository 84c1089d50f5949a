package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject

import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

/**
 * CP球序号回调封装
 */
internal class CpBallIndexCallback(
    private val jsonObject: JSONObject,
    private val callback: JsonCallback
) {

    fun execute() {
        val score = jsonObject.optString(
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )

        val result = if (StringUtils.isSpace(score)) StringDecoder.decode("") else score

        val index = JSONObject(result)
        callback.callback(index)
    }
}
