package com.daltatix.yhyyb.game.bussiness.net

import org.json.JSONObject

import unnamed.JsonCallback

internal class ForwardingCallback(
    private val delegate: JsonCallback?
) : JsonCallback {

    override fun callback(jsonObject: JSONObject) {
        delegate?.callback(jsonObject)
    }
}
