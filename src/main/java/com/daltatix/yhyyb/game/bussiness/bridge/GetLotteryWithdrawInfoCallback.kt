/*
 * Passes the received JSON result through to the bridge handler as one string, without reading,
 * checking or changing any of its fields.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.BridgeHandler
import unnamed.JsonCallback

class GetLotteryWithdrawInfoCallback(private val handler: BridgeHandler) : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
