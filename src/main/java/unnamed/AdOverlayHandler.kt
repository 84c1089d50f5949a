package unnamed

import android.app.Activity
import android.content.Context
import com.daltatix.yhyyb.embedded_game.widget.AddWidgetRequestCode
import com.daltatix.yhyyb.embedded_game.widget.GameAppWidgetManager

/**
 * The host app's side of the in-game overlays, rewards and switches, reached as GameBusinessSdk.adListener. Every
 * member has a neutral default, so a host implements only what it offers.
 */
interface AdOverlayHandler {
    /** Pins the welfare widget to the launcher. */
    fun requestPinWidget(context: Context, trigger: String, view: String, button: String, from: String) {
        GameAppWidgetManager.requestPinWidget(context, AddWidgetRequestCode.WELFARE_CENTER.code, null)
    }

    /** Shows how to add the game's widget by hand, where pinning is not offered. */
    fun openWidgetGuide(context: Context, trigger: String, view: String, button: String) {}

    fun trackEvent(eventName: String, from: String) {}

    /** The signed-in user (VIP status), as the host's account store holds it. */
    val userInfo: UserAccount? get() = AuthStateStore.getInstance().userCache

    /** Ad-free mode: no splash ad and free-ad answers in the game. */
    fun isEnabled(): Boolean = false

    /** Opens the host's ad layer once the first game has launched. */
    fun open() {}

    /** Whether the host's own overlay replaces the game's reward panels. */
    fun isAvailable(): Boolean = false

    fun showOverlay(context: Context, from: String) {}

    /** The viewer tapped the float entry of the game's splash page. */
    fun onClick() {}

    fun handleEnhancedReward(
        context: Context, gameId: String, gameName: String, isFirstReward: Boolean, fromText: String, from: String
    ) {}

    fun handleRedPacketReward(
        context: Context, gameId: String, gameName: String, isRewarded: Boolean, amount: Double, source: String,
        from: String
    ) {}

    fun handleLuckyReward(
        context: Context, activityId: Int, gameId: String, gameName: String, amount: Double, source: String,
        isClaimed: Boolean, isRewarded: Boolean, total: Boolean, count: String, ratio: String, from: String
    ) {}

    /** Shows the age-rating badge on the loading view. */
    fun isAppropriateAge(): Boolean = false

    /** A remote A/B switch: whether this user is in group [group] of experiment [name]. */
    fun isExperimentGroup(name: String, group: String): Boolean = false

    /** Shows a rewarded video for a game that has the host show its videos; a host without one answers failed. */
    fun showRewardAd(callback: RewardAdCallback) = callback.onFailed("")

    /** Signs the user in for a game that asks; a host without a sign-in to hand over answers failed. */
    fun requestLogin(callback: HostLoginCallback) = callback.onFailed("")

    /** A game the host opened was closed. */
    fun onGameClosed(gameId: String, gameName: String) {}

    /** The viewer tapped the VIP offer shown over a rewarded video. */
    fun onVipCoverClicked(activity: Activity) {}
}
