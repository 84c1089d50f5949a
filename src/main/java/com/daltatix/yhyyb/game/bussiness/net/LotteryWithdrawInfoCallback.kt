package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject

import unnamed.JsonCallback
import unnamed.StringDecoder
import com.blankj.utilcode.util.StringUtils

/**
 * 抽奖提现信息回调封装
 */
internal class LotteryWithdrawInfoCallback(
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
