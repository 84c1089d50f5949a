/*
 * Callback through which an asynchronous bridge call from a game hands back its result string.
 */
package com.daltatix.yhyyb.game.bussiness.bridge

/** How a Cocos game's asynchronous bridge call is answered. */
interface CocosCompletionHandler {
    fun complete(retValue: String)
}
