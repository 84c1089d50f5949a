package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject

import unnamed.JsonCallback
import unnamed.StringDecoder

/***
 * 请求时的异常回调封装
 */
class HeadRequestErrorCallback(
    private val message: String,
    private val callback: JsonCallback?
) {
    fun execute() {
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.decode(""), "")
        jsonObject.put(StringDecoder.decode(""), -1)
        jsonObject.put(StringDecoder.decode(""), message)
        callback?.callback(jsonObject)
    }
}
