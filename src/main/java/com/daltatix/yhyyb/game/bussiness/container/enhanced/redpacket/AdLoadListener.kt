package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.app.Activity
import unnamed.AdError
import unnamed.LoadedAdInfo
import unnamed.AdRecord
import unnamed.GameApi
import unnamed.LoadingIndicator
import unnamed.Logger
import unnamed.RewardAdController
import unnamed.StringDecoder
import unnamed.ToastUtil

internal class AdLoadListener (
    private val activity: Activity,
    private val position: String,
    private val dialog: GameEnhancedRedPacketProcess3Dialog
) : RewardAdController() {

    override fun onAdPrepared(adInfo: LoadedAdInfo) {
        LoadingIndicator.hide()
    }

    override fun onVideoLoaded() {
        Logger.log(StringDecoder.decode(""))

        showAd(activity, position)
    }

    override fun shouldShowVipCover(): Boolean {
        return !dialog.callback.isDismissEnabled()
    }

    override fun onVideoFailed(message: String?) {

        Logger.log(StringDecoder.decode("") + (message ?: ""))

        LoadingIndicator.hide()

        ToastUtil.show(dialog.context, StringDecoder.decode(""))
    }

    override fun onAdError(adInfo: LoadedAdInfo?, adError: AdError?) {
        super.onAdError(adInfo, adError)

        Logger.log(StringDecoder.decode("")+adError?.code+" "+adError?.message)

        LoadingIndicator.hide()

        ToastUtil.show(dialog.context, StringDecoder.decode(""))
    }

    override fun onVideoClosed(adItem: AdRecord?, rewarded: Boolean) {
        if (adItem == null) {
            Logger.log(StringDecoder.decode(""))
            return
        }

        if (rewarded) {
            Logger.log(StringDecoder.decode("")+adItem.adId)

            GameApi.requestRhWithAction(
                dialog.gameRequest.title,
                adItem,
                dialog.curGameTaskReward.redPacket2?.cashReward2?.id2 ?: -1,
                RewardRequestCallback(adItem,dialog)
            )

        } else {
            Logger.log(StringDecoder.decode("")+adItem.adId)

            ToastUtil.show(dialog.context, StringDecoder.decode(""))
        }
    }
}
