package com.daltatix.yhyyb.game.bussiness.container.props

import unnamed.ActivityItem
import unnamed.PropsPo

/**
 * Per-container state of the props scenes: the game they belong to and the play time seen so far. (Only what the
 * container calls; the props dialogs' scenes are not in the build yet.)
 */
class PropsSceneManager {
    var gameItem: ActivityItem? = null
        private set
    var lastTick: PropsPo? = null
        private set

    fun onGameLoaded(item: ActivityItem) {
        gameItem = item
    }

    fun onTimeTick(po: PropsPo) {
        lastTick = po
    }

    fun release() {
        gameItem = null
        lastTick = null
    }
}
