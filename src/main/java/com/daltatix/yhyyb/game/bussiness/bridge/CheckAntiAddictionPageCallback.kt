/*
 * Serializes the incoming JSON object with toString and completes the bridge handler with that
 * text, unchanged and with no checks made.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.BridgeHandler
import unnamed.JsonCallback

class CheckAntiAddictionPageCallback(private val handler: BridgeHandler) : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
