package com.daltatix.yhyyb.game.bussiness.container.props

import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.JsonCallback
import unnamed.PropsPo
import unnamed.StringDecoder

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

    /** The stage the game is in, -1 between stages; whether the scenes may offer ads (off while the user is ad-free). */
    private var stage = -1
    private var adsEnabled = true

    fun enterStage(level: Int) {
        stage = level
    }

    fun enterStageWithResult(level: Int, success: Boolean) = enterStage(level)

    fun leaveStage(level: Int) {
        stage = -1
    }

    fun leaveStageWithResult(level: Int, success: Boolean) = leaveStage(level)

    fun onRewardClosed() {}

    /** No props scene stands in for the video yet: the game is told to show it. */
    fun requestVideo(callback: JsonCallback) = callback.callback(JSONObject().put(StringDecoder.decode(""), false))

    fun setAdEnabled(enabled: Boolean) {
        adsEnabled = enabled
    }

    fun release() {
        gameItem = null
        lastTick = null
    }
}
