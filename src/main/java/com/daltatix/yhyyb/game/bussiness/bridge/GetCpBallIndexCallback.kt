/*
 * Completes the bridge handler with the incoming JSON object serialized by toString, so every
 * field reaches the caller exactly as received.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.BridgeHandler
import unnamed.JsonCallback

class GetCpBallIndexCallback(private val handler: BridgeHandler) : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
