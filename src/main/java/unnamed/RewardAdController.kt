/*
 * Owns at most one AdUnitController at a time: each loadAd destroys the previous unit and clears
 * the stored record before building a new one with the game's id and name as extras. Listener
 * events become the open hooks subclasses override. The AdRecord is made only when the ad shows
 * and is handed to onVideoClosed, so a close without a show passes null; showAd does nothing until
 * a unit exists.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.widget.AdVipCover
import org.json.JSONObject

/**
 * The rewarded video of a reward popup: [loadAd] asks for the position's video (for the game played), [showAd] plays
 * it once loaded. The popup follows the steps it needs: loaded, failed, shown ([onAdPrepared]), error, and closed
 * with the shown ad's record and whether the viewer earned the reward. While the video plays the VIP cover shows if
 * the popup wants it ([shouldShowVipCover]).
 */
abstract class RewardAdController {
    private var adUnit: AdUnitController? = null
    private var adItem: AdRecord? = null
    private var vipCover: AdVipCover? = null

    fun loadAd(activity: Activity, position: String, gameAppId: String, gameAppName: String) {
        val params = AdRequestConfig().apply {
            setExtras(JSONObject().apply {
                put(StringDecoder.decode(""), gameAppId)
                put(StringDecoder.decode(""), gameAppName)
            })
            setManualLoad(true)
        }
        adUnit?.destroy()
        adItem = null
        val unit = AdUnitController(activity, AdPlacement(position), params)
        unit.setAdListener(object : AdListener {
            override fun onAdLoaded() = onVideoLoaded()

            override fun onAdFailed(msg: String?) = onVideoFailed(msg)

            override fun onAdShowed() {
                // Without ad info no record is made and onAdPrepared is not called.
                val adInfo = unit.adInfo ?: return
                adItem = AdRecord.create(adInfo, position, position, adInfo.sourceId ?: "")
                onAdPrepared(adInfo)
                if (shouldShowVipCover()) {
                    // The cover is created on first need and reused for later videos.
                    val cover = vipCover ?: AdVipCover(activity).also { vipCover = it }
                    cover.show(enterClickListener = View.OnClickListener {
                        GameBusinessSdk.instance.getAdListener()?.onVipCoverClicked(activity)
                    })
                }
            }

            override fun onAdError(error: AdError?) = onAdError(unit.adInfo, error)

            override fun onAdClosed() {
                vipCover?.hide()
                // Missing ad info counts as not rewarded.
                onVideoClosed(adItem, unit.adInfo?.isRewarded ?: false)
            }
        })
        adUnit = unit
        unit.load()
    }

    fun showAd(activity: Activity, position: String) {
        adUnit?.show(activity)
    }

    open fun onVideoLoaded() {}

    open fun onVideoFailed(message: String?) {}

    /** The video shows: its details are known. */
    open fun onAdPrepared(adInfo: LoadedAdInfo) {}

    /** The video could not be shown: the unit is dropped, a new [loadAd] asks again. */
    open fun onAdError(adInfo: LoadedAdInfo?, adError: AdError?) {
        // A subclass overriding this must call super for the unit to be dropped.
        adUnit?.destroy()
        adUnit = null
    }

    open fun onVideoClosed(adItem: AdRecord?, rewarded: Boolean) {}

    open fun shouldShowVipCover(): Boolean = false
}
