/*
 * Completes the bridge handler with the incoming JSON result serialized by toString, leaving all
 * of its fields exactly as received.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.BridgeHandler
import unnamed.JsonCallback

class GetUserInfoCallback(private val handler: BridgeHandler) : JsonCallback {
    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
