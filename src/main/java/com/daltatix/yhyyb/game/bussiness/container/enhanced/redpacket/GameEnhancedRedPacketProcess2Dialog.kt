package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketProcess2Binding
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.DialogCallback
import unnamed.RewardConfig
import unnamed.SessionRecorderLocator
import unnamed.EventTracker
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class GameEnhancedRedPacketProcess2Dialog(
    context: Context,
    private val gameRequest: ActivityItem,
    private val curGameTaskReward: RewardConfig,
    private val preGameTaskReward: RewardConfig,
    private val curTaskValue: String,
    private val callback: DialogCallback
) : FullScreenPopupView(context) {

    private var binding: WanGameBusinessDialogEnhancedRedpacketProcess2Binding? = null

    companion object {
        fun show(context: Context,
                 gameRequest: ActivityItem,
                 curGameTaskReward: RewardConfig,
                 preGameTaskReward: RewardConfig,
                 curTaskValue: String,
                 callback: DialogCallback
        ) {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .shadowBgColor(Color.parseColor(StringDecoder.decode("")))
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(GameEnhancedRedPacketProcess2Dialog(context, gameRequest, curGameTaskReward, preGameTaskReward, curTaskValue, callback))
                .show()
        }
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.onDismiss()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        SessionRecorderLocator.findSessionRecorder(context.toString())?.stop()
        val properties = JSONObject()
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
        properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
        properties.put(StringDecoder.decode(""), curGameTaskReward.redPacket2?.duration2 ?: 0)
        properties.put(StringDecoder.decode(""), curGameTaskReward.redPacket2?.amount2 ?: 0.0)
        properties.put(StringDecoder.decode(""), curGameTaskReward.coins2)
        properties.put(StringDecoder.decode(""), gameRequest.title)
        properties.put(StringDecoder.decode(""), gameRequest.subtitle)
        EventTracker.sendEvent(StringDecoder.decode(""), properties)
    }

    override fun getImplLayoutId() = R.layout.wan_game_business_dialog_enhanced_redpacket_process_2

    override fun getMaxHeight() = ScreenUtils.getScreenHeight()

    override fun getMaxWidth() = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        binding = WanGameBusinessDialogEnhancedRedpacketProcess2Binding.bind(contentView)
        binding?.redBagReceiveItem?.apply {
            setPicture(StringDecoder.decode(""))
            setTitle("+${curGameTaskReward.redPacket2?.duration2 ?: 0}元")
            setSubTitle(StringDecoder.decode(""))
        }
        binding?.cashReceiveItem?.apply {
            setPicture(StringDecoder.decode(""))
            setTitle("+${curGameTaskReward.redPacket2?.amount2 ?: 0}元")
            setSubTitle(StringDecoder.decode(""))
        }
        ClickUtils.applySingleDebouncing(binding?.ivRequestBtn) {
            callback.onConfirm()
            dismiss()
            val properties = JSONObject()
            properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
            properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
            properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
            properties.put(StringDecoder.decode(""), curGameTaskReward.redPacket2?.duration2 ?: 0)
            properties.put(StringDecoder.decode(""), curGameTaskReward.redPacket2?.amount2 ?: 0.0)
            properties.put(StringDecoder.decode(""), curGameTaskReward.coins2)
            properties.put(StringDecoder.decode(""), gameRequest.title)
            properties.put(StringDecoder.decode(""), gameRequest.subtitle)
            EventTracker.sendEvent(StringDecoder.decode(""), properties)
        }
    }
}
