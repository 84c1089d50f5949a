package com.daltatix.yhyyb.game.bussiness.container

import org.json.JSONObject
import unnamed.obtOrigin

/**
 * optInt gives 0 when the key is missing or not numeric, and that 0 is still reported to the
 * callback.
 */
internal fun reportAnswer(jsonObject: JSONObject,proxy: GameContainerBridgeInterfaceProxy){
    val result = jsonObject.optInt("RFxUVks=".obtOrigin())
    proxy.callback.reportAnswer(result)
}
