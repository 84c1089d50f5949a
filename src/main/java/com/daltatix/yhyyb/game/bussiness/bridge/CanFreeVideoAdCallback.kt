/*
 * Passes the received JSON result straight through to the bridge handler as a string, with no
 * parsing or filtering applied.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

import org.json.JSONObject
import unnamed.BridgeHandler
import unnamed.JsonCallback

class CanFreeVideoAdCallback(private val handler: BridgeHandler) : JsonCallback {

    override fun callback(jsonObject: JSONObject) {
        handler.complete(jsonObject.toString())
    }
}
