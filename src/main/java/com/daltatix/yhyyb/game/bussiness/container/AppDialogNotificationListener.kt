package com.daltatix.yhyyb.game.bussiness.container

import com.daltatix.yhyyb.game.bussiness.container.builder.EnhancedRedPacketOutsideGameUIBuilder
import com.daltatix.yhyyb.game.bussiness.container.builder.RedPacketOutsideGameUIBuilder
import unnamed.GameEventQueueProvider
import unnamed.GameNotificationListener
import unnamed.RedPacketPanelUIBuilder

class AppDialogNotificationListener(private val fragment: GameContainerFragment) :
    GameNotificationListener {
    override fun onLuckyUserChanged(autoWithdrawOff: Boolean, from: String) {
        if (fragment.view == null) {
            return
        }
        if (!fragment.bGameLoaded) {
            return
        }

        val context = fragment.context ?: return
        val uiBuilder = fragment.uiBuilder ?: return
        if (from != "$context") {
            return
        }

        if (uiBuilder is EnhancedRedPacketOutsideGameUIBuilder) {
            uiBuilder.handleLuckyUser(fragment.bridgeInterfaceProxy.gameInfo, autoWithdrawOff)
        }
    }

    override fun onPackageChanged(packageName: String) {

    }

    override fun onWithdrawReadyChanged(available: Boolean, from: String) {
        if (fragment.view == null) {
            return
        }
        if (!fragment.bGameLoaded) {
            return
        }
        val context = fragment.context ?: return
        val uiBuilder = fragment.uiBuilder ?: return
        if (from != "$context") {
            return
        }
        if (uiBuilder is RedPacketOutsideGameUIBuilder) {
            uiBuilder.refreshTaskState(fragment.bridgeInterfaceProxy.gameInfo, available)
        }
    }

    override fun onProgressChanged(progress: Double, from: String) {
        if (fragment.view == null) {
            return
        }
        if (!fragment.bGameLoaded) {
            return
        }
        val context = fragment.context ?: return
        val uiBuilder = fragment.uiBuilder ?: return
        if (from != "$context") {
            return
        }

        if (uiBuilder is RedPacketOutsideGameUIBuilder) {
            uiBuilder.setProgress(progress)
        }
    }

    override fun onRewardUpdated(
        openWithdraw: Boolean,
        fromDetailDialog: Boolean,
        activityChanged: Boolean,
        progressChanged: Boolean,
        from: String
    ) {
        if (fragment.view == null) {
            return
        }
        if (!fragment.bGameLoaded) {
            return
        }

        val context = fragment.context ?: return
        val uiBuilder = fragment.uiBuilder ?: return
        if (from != "$context") {
            return
        }

        if (uiBuilder is RedPacketPanelUIBuilder) {
            uiBuilder.onDialogFinished()
            if (fromDetailDialog || activityChanged || progressChanged) {
                GameEventQueueProvider.findGameEventQueue("$context")?.eventCompleted()
            }
        } else if (uiBuilder is RedPacketOutsideGameUIBuilder) {
            uiBuilder.refreshAndAdvance()
        }
    }

    override fun onAdClosed() {
        fragment.uiBuilder?.onAdClosedAction()
        fragment.bridgeInterfaceProxy.notifyResume()
    }
}
