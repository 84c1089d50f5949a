package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.daltatix.yhyyb.game.bussiness.ad.feed.FeedAdDisplaySupport
import com.daltatix.yhyyb.game.bussiness.ad.video.VideoAdSupport
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.container.bridge.LuWanInsideGameBridge
import org.json.JSONObject

/**
 * The bridge of ARPU-program (type 1) games: their rewarded videos are shown by the host, and the bridge reports when
 * the player's ad revenue passes the program's threshold. The program's bridge is LuWanInsideGameBridge.
 * The page's own ads: full-screen videos it preloads and shows (preloadAd) and feed ads (loadAdView, showAdView,
 * hideAdView); their shown, closed and tapped ads reach the onVideoAd* / onFeedAd* hooks.
 */
abstract class ArpuAdBridge(item: ActivityItem, gameTag: String, val arpuListener: ArpuListener) :
    BaseAdBridge(item, gameTag) {

    /**
     * Received at construction and exposed as arpuListener; this class never calls it itself.
     */
    interface ArpuListener {
        fun onArpuThresholdReached(arpuCondition: Boolean)
    }

    /**
     * Owned by this bridge and handed to the video support; it is destroyed last in onDestroy,
     * after the support that uses it.
     */
    private val adCache = AdCache()
    private var videoAdSupport: VideoAdSupport? = null
    private var feedAdSupport: FeedAdDisplaySupport? = null

    /** A rewarded video can open while there is a host to show it. */
    protected fun canOpenRewardAd(): Boolean = GameBusinessSdk.adListener != null

    open fun onVideoAdLoaded(adItem: AdRecord) {}

    open fun onVideoAdClosed(adItem: AdRecord?) {}

    open fun onFeedAdLoaded(adItem: AdRecord?) {}

    open fun onFeedAdClick(adItem: AdRecord) {}

    /** The game is closed (its container goes). */
    open fun onCloseGame() {}

    override fun loadInteractionAd(activity: Activity, data: JSONObject, callback: JsonCallback) {
        // The support is built with the activity of the first load, and later loads reuse it even
        // when they come with a different activity.
        val support = videoAdSupport ?: object : VideoAdSupport(activity, adCache) {
            override fun onAdCreated(adRecord: AdRecord) = onVideoAdLoaded(adRecord)

            // Only the record reaches the hook; the reward flag, the block codes and the click
            // flag are dropped.
            override fun onAdClosedWithResult(
                adRecord: AdRecord?, isRewarded: Boolean, blackCode: Int, blackCodeName: String, htypeCode: Int,
                effectiveClick: Boolean?
            ) = onVideoAdClosed(adRecord)

            override fun onAdInfoReady(adInfo: LoadedAdInfo) {}

            override fun getEcpmText(adInfo: LoadedAdInfo): String = ""

            // Left empty, so this bridge reports no ad closes of its own.
            override fun reportAdClosed(
                adRecord: AdRecord?, blackCode: Int, blackCodeName: String, htypeCode: Int, effectiveClick: Boolean?
            ) {}
        }.also { videoAdSupport = it }
        support.loadAd(resolveMappedValue(data), activityItem.title, activityItem.subtitle, callback)
    }

    override fun showInteractionAd(activity: Activity, data: JSONObject) {
        // Before any load the support is null, and showing does nothing.
        videoAdSupport?.showAd(resolveMappedValue(data))
    }

    override fun loadBannerAd(activity: Activity, container: ViewGroup, data: JSONObject, callback: JsonCallback) {
        // The first load's activity and container are kept; a later container is ignored.
        val support = feedAdSupport ?: object : FeedAdDisplaySupport(activity, container) {
            override fun onAdReady(adSlot: LoadedAdInfo) {}

            override fun onAdRemoved() {}

            override fun ecpmText(adSlot: LoadedAdInfo): String = ""

            override fun onRecordReady(item: AdRecord) = onFeedAdLoaded(item)

            // A tap with a null record is dropped, because onFeedAdClick takes a non-null record.
            override fun onAdClick(item: AdRecord?) {
                item?.let { onFeedAdClick(it) }
            }
        }.also { feedAdSupport = it }
        support.loadAd(resolveMappedValue(data), activityItem.title, activityItem.subtitle, callback)
    }

    override fun showBannerAd(data: JSONObject) {
        feedAdSupport?.showAd(resolveMappedValue(data))
    }

    override fun hideBannerAd(data: JSONObject) {
        feedAdSupport?.hideAd(resolveMappedValue(data))
    }

    /**
     * The base class goes first, then subclasses get onCloseGame while the supports still exist.
     */
    override fun onDestroy() {
        super.onDestroy()
        onCloseGame()
        videoAdSupport?.destroy()
        feedAdSupport?.destroy()
        adCache.destroyAll()
    }

    companion object {
        /**
         * Always builds a LuWanInsideGameBridge, whatever the item and tag.
         */
        fun create(item: ActivityItem, gameTag: String, listener: ArpuListener): BaseAdBridge =
            LuWanInsideGameBridge(item, gameTag, listener)
    }
}
