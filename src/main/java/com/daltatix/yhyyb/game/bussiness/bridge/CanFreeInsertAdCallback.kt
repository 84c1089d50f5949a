/*
 * Completes the bridge handler with the incoming JSON object serialized by toString, leaving the
 * content exactly as it was received.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.BridgeHandler
import unnamed.JsonCallback

class CanFreeInsertAdCallback(private val handler: BridgeHandler) : JsonCallback {

    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
