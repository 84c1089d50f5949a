/*
 * Fires timed props scenes during a game and spends the props they grant on skipping videos.
 * onGameLoaded fetches the rules, and enterStage and leaveStage set the stage. Each onTimeTick
 * picks the first rule that the stage and idle time satisfy, asks the server for its result and
 * shows the matching dialog. sceneBusy keeps to one scene at a time: it is set before the request
 * and cleared on failure or when the dialog is dismissed. Granted props wait in heldProps until
 * requestVideo offers them.
 */
package com.daltatix.yhyyb.game.bussiness.container.props

import com.blankj.utilcode.util.ActivityUtils
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.GameApi
import unnamed.JsonCallback
import unnamed.Logger
import unnamed.PropsItem
import unnamed.PropsPo
import unnamed.PropsUseCallback
import unnamed.SceneResult
import unnamed.SceneRule
import unnamed.StringDecoder
import unnamed.UserReward

/**
 * 道具场景: the props scenes of one game container (one per container scope).
 *
 * An enhanced red-packet game's scene rules come from the server once the game is loaded. A rule's point is a stage
 * at or past its [SceneRule.level] that the player has gone [SceneRule.count] seconds without touching (the play
 * timer's ticks carry the last touch); there the server is asked what the scene pays and the dialog of the rule's
 * kind ([SceneRule.name], one of [SceneRule.Kind]) is shown, each rule once per stage. Props taken in a scene are held;
 * when the game asks whether a video may be skipped, held props are offered for it (props-use dialog).
 */
class PropsSceneManager {
    /**
     * Current game; replies compare against it by identity, so answers for a game replaced or
     * released since are dropped.
     */
    private var gameItem: ActivityItem? = null
    private var rules: List<SceneRule> = emptyList()
    private val heldProps = mutableListOf<PropsItem>()
    /**
     * Rules already fired in this stage; enterStage clears it, so each rule fires at most once per
     * stage.
     */
    private val shownRules = mutableSetOf<SceneRule>()
    /**
     * -1 means no stage is active, and ticks then do nothing.
     */
    private var stageLevel = -1
    private var adEnabled = true
    private var sceneBusy = false
    private var videoShowing = false

    fun onGameLoaded(item: ActivityItem) {
        gameItem = item
        // Cleared first so the old game's rules never fire while the request is pending or when
        // the new game has no scenes.
        rules = emptyList()
        if (item.config?.flagG != true) return
        GameApi.requestSceneConfig(item.title) { success, config, _, message ->
            if (!success || config == null || gameItem !== item) {
                Logger.log(StringDecoder.decode("") + message)
                return@requestSceneConfig
            }
            val array = config.json.optJSONArray(StringDecoder.decode(""))
            // A missing array gives the empty range 0 until 0 and no rules; entries that fromJson
            // rejects, and names kindOf cannot map, such as "a", are dropped here.
            rules = (0 until (array?.length() ?: 0))
                .mapNotNull { SceneRule.fromJson(array?.optJSONObject(it)) }
                .filter { kindOf(it) != null }
        }
    }

    fun onTimeTick(po: PropsPo) {
        if (!adEnabled || sceneBusy || videoShowing || stageLevel < 0) return
        // Elapsed milliseconds since the tick's start time, in seconds; e.g. 12000 ms gives 12.
        val idleSeconds = (po.now - po.startTime) / 1000
        // The first match in list order wins: at stage 3 with 20 idle seconds, rules (level 2,
        // count 30) then (level 1, count 10) select the second.
        val rule = rules.firstOrNull { it !in shownRules && stageLevel >= it.level && idleSeconds >= it.count } ?: return
        val level = stageLevel
        // Marked before the request, so a failed request is not retried in this stage.
        shownRules += rule
        sceneBusy = true
        GameApi.requestSceneResult(rule.name, idleSeconds.toDouble(), level) { success, result, _, message ->
            if (!success || result == null || level != stageLevel || !showScene(rule, result, level)) {
                Logger.log(StringDecoder.decode("") + rule.name + message)
                sceneBusy = false
            }
        }
    }

    fun enterStage(level: Int) {
        stageLevel = level
        shownRules.clear()
        videoShowing = false
    }

    /** A stage entered only when [success]. */
    fun enterStageWithResult(level: Int, success: Boolean) {
        if (success) enterStage(level)
    }

    fun leaveStage(level: Int) {
        // Only the current stage is cleared, so a late leave for an older level cannot end a newer
        // stage.
        if (level == stageLevel) stageLevel = -1
    }

    fun leaveStageWithResult(level: Int, success: Boolean) {
        leaveStage(level)
    }

    /** The game's rewarded video closed: scenes may show again. */
    fun onRewardClosed() {
        videoShowing = false
    }

    /** Answers the game's free-video question: free when the player uses a held props on it. */
    fun requestVideo(callback: JsonCallback) {
        val activity = ActivityUtils.getTopActivity()
        val game = gameItem
        // With no props, no visible activity or no game, the answer is not free at once, which
        // also sets videoShowing.
        if (heldProps.isEmpty() || activity == null || game == null) {
            answerVideo(false, callback)
            return
        }
        // The dialog gets a snapshot list, so props added or removed later do not change what it
        // shows.
        GamePropsUseDialog.show(activity, game, stageLevel, heldProps.toList(), object : PropsUseCallback {
            // Guards the dismiss path so the game is answered once, even when dismissal follows
            // confirm or cancel.
            private var answered = false

            override fun onConfirm() {
                answered = true
                heldProps.removeAt(0)
                answerVideo(true, callback)
            }

            override fun onCancel() {
                answered = true
                answerVideo(false, callback)
            }

            override fun onDismiss() {
                if (!answered) answerVideo(false, callback)
                answered = true
            }
        })
    }

    /** Scenes are rewarded through videos: none shows while ads are off. */
    fun setAdEnabled(enabled: Boolean) {
        adEnabled = enabled
    }

    fun release() {
        gameItem = null
        rules = emptyList()
        heldProps.clear()
        shownRules.clear()
        stageLevel = -1
        sceneBusy = false
        GamePropsScene4EnhancedRedPacket1Dialog.dismissCurrent()
        GamePropsScene4EnhancedRedPacket2Dialog.dismissCurrent()
        GamePropsScene4EnhancedRedPacket3Dialog.dismissCurrent()
        GameEnhancedRedPacketScene4Dialog.dismiss()
        GamePropsUseDialog.dismissCurrent()
    }

    private fun answerVideo(free: Boolean, callback: JsonCallback) {
        // Not free: the game shows its video, and scenes wait until the reward closes.
        videoShowing = !free
        callback.callback(JSONObject().put(StringDecoder.decode(""), free))
    }

    /**
     * Null for names that are not integers or fall outside VALUE_ONE..VALUE_FOUR; used both to
     * filter rules on load and to route them in showScene.
     */
    private fun kindOf(rule: SceneRule): Int? =
        rule.name.toIntOrNull()?.takeIf { it in SceneRule.Kind.VALUE_ONE..SceneRule.Kind.VALUE_FOUR }

    private fun showScene(rule: SceneRule, result: SceneResult, level: Int): Boolean {
        // Returning false makes onTimeTick's callback log and clear sceneBusy, since no dialog
        // will be dismissed to do it.
        val activity = ActivityUtils.getTopActivity() ?: return false
        val game = gameItem ?: return false
        when (kindOf(rule)) {
            SceneRule.Kind.VALUE_ONE ->
                GamePropsScene4EnhancedRedPacket1Dialog.show(activity, game, level, rule, result, propsCallback)
            SceneRule.Kind.VALUE_TWO ->
                GamePropsScene4EnhancedRedPacket2Dialog.show(activity, game, level, rule, result, propsCallback)
            SceneRule.Kind.VALUE_THREE ->
                GamePropsScene4EnhancedRedPacket3Dialog.show(activity, game, level, rule, result, propsCallback)
            SceneRule.Kind.VALUE_FOUR ->
                GameEnhancedRedPacketScene4Dialog.show(activity, game, level, rule, result, redPacketCallback)
            else -> return false
        }
        return true
    }

    private val propsCallback = object : GamePropsScene4EnhancedRedPacketDialog.RewardCallback {
        override fun canDismiss(): Boolean = adEnabled

        override fun onRedPacketReceived(luckyMoney: UserReward.LuckyMoneyInfo?) {
            Logger.log(StringDecoder.decode("") + luckyMoney)
        }

        override fun onPropsReceived(props: UserReward.PropsInfo?) {
            // Null props are ignored; each granted props becomes available to requestVideo.
            props?.let { heldProps += it }
        }

        override fun onConfirm() {}

        override fun onCancel() {}

        override fun onDismiss() {
            // Dismissal is the only path that frees the scene slot once a dialog has shown.
            sceneBusy = false
        }
    }

    private val redPacketCallback = object : GameEnhancedRedPacketScene4Dialog.RewardCallback {
        override fun isAdAvailable(): Boolean = adEnabled

        override fun onRewardReceived(redBagInfo: UserReward.RedBagInfo?, goldInfo: UserReward.AmountInfo?) {
            Logger.log(StringDecoder.decode("") + redBagInfo + goldInfo)
        }

        override fun onLuckyMoneyReceived(luckyMoney: UserReward.LuckyMoneyInfo?) {
            Logger.log(StringDecoder.decode("") + luckyMoney)
        }

        override fun onDismiss() {
            sceneBusy = false
        }
    }
}
