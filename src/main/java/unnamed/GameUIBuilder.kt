/*
 * Every method has a no-op default, so an implementation overrides only the hooks it needs. The
 * launch hooks take the ActivityItem being played. The sync hooks also take the begin or end
 * event, or the RankInfo on success.
 */
package unnamed

import android.view.ViewGroup

/**
 * The in-game UI a game container puts over its game (reward panels, "more" entries), told of the game's progress.
 * Every hook has a no-op default.
 */
interface GameUIBuilder {
    /** Whether this UI wants the splash ad before the game shows. */
    fun hasSplashAd(): Boolean = false

    fun attachTo(container: ViewGroup, gameModel: ActivityItem) {}

    fun finishGameLaunch(gameModel: ActivityItem) {}

    fun onVideoAdGetReward(result: VideoAdReward) {}

    fun onSyncTaskBegin(gameModel: ActivityItem, event: SyncTaskBeginEvent) {}

    fun onSyncTaskEnd(gameModel: ActivityItem, event: SyncTaskEndEvent) {}

    fun onSyncTaskSuccess(gameModel: ActivityItem, info: RankInfo) {}

    fun onArpuThresholdReached(isReached: Boolean) {}

    fun onAdClosedAction() {}

    fun onDestroy() {}
}
