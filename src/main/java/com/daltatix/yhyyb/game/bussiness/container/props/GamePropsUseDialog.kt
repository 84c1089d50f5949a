/*
 * A centred popup that asks the player to confirm using the props in gamePropsPos and shows how
 * many there are. The companion's show builds it through XPopup with no shadow background and no
 * dismiss on an outside touch, and keeps a weak reference to the shown popup so dismissCurrent can
 * close it later. The close and cancel buttons call onCancel and confirm calls onConfirm, each
 * then dismissing through dismissCurrent. doAfterDismiss then reports onDismiss, and tracking
 * events go out on show and on confirm.
 */
package com.daltatix.yhyyb.game.bussiness.container.props

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogPropsUseBinding
import java.lang.ref.WeakReference
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.PropsItem
import unnamed.PropsUseCallback
import unnamed.EventTracker
import unnamed.decode

/**
 * A single open instance is tracked in the companion, so the dialog is built only through show
 * rather than inflated from layout XML.
 */
@SuppressLint("ViewConstructor")
class GamePropsUseDialog(
    context: Context,
    private val gameRequest: ActivityItem,
    private val currentGameStartLevel: Int,
    private val gamePropsPos: List<PropsItem>,
    private val callback: PropsUseCallback,
) : CenterPopupView(context) {

    companion object {

        /**
         * Null means no popup is tracked; the weak reference does not keep a dismissed popup or
         * its Context reachable.
         */
        private var weakDialog: WeakReference<BasePopupView>? = null

        /**
         * 消除当前弹窗(如果存在)
         */
        fun dismissCurrent() {
            // When something is tracked, its referent may already be collected; get then returns
            // null, no dismiss happens, and only the field is cleared.
            if (null == weakDialog) return
            val popupView = weakDialog?.get()
            popupView?.dismiss()
            weakDialog = null
        }

        /**
         * Any tracked popup is dismissed before the new one is built, so at most one dialog opened
         * through show is referenced at a time.
         */
        fun show(
            context: Context,
            gameRequest: ActivityItem,
            currentGameStartLevel: Int,
            gamePropsPos: List<PropsItem>,
            callback: PropsUseCallback,
        ) {

            if (null != weakDialog) {
                dismissCurrent()
            }

            // The shadow colour is a hidden string, which Color.parseColor cannot read; no shadow is drawn anyway.
            val builder = XPopup.Builder(context)
            val popup = builder
                    .hasShadowBg(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(GamePropsUseDialog(context, gameRequest, currentGameStartLevel, gamePropsPos, callback))
            val graphicsComposer = popup.show()
            // Stores what show returned so a later dismissCurrent or show call can dismiss it.
            weakDialog = WeakReference(graphicsComposer)
        }
    }

    /**
     * Assigned in onCreate after the layout from getImplLayoutId is inflated; null before that.
     */
    private var binding: WanGameBusinessDialogPropsUseBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_props_use
    }

    /**
     * Screen width and height are the upper bounds, so the custom layout is sized by its own
     * content up to the full screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    /**
     * Runs after every dismissal, whichever button caused it, so onDismiss comes after onConfirm
     * or onCancel.
     */
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        callback.onDismiss()
    }

    /**
     * Sends a tracking event with the starting level and the game's title and subtitle once the
     * popup is visible.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        val properties = JSONObject()
        properties.put("S0BRXlY=".decode(), "S0BRXlZrW19LTg==".decode())
        properties.put("SlNdVmxYXUNdWw==".decode(), currentGameStartLevel)
        properties.put("SF9SVldrWUVIaF5J".decode(), gameRequest.title)
        properties.put("SF9SVldrWUVIaFlMX1U=".decode(), gameRequest.subtitle)
        EventTracker.sendEvent("T1NcXw==".decode(), properties)
    }

    override fun onCreate() {
        super.onCreate()
        val fully = WanGameBusinessDialogPropsUseBinding.bind(contentView)
        binding = fully
        fully.apply {

            // The subtitle is a fixed prefix, then the list size, then 个; three props give the
            // prefix followed by 3个.
            tvSubTitle.text = "yI+j1rq53bqX0KOF1oi027eF3Lmk0qiF34+p".decode() + gamePropsPos.size + "个"

            // Close and cancel behave the same: report onCancel, then dismiss.
            ivClose.setOnClickListener {
                callback.onCancel()
                dismissCurrent()
            }
            // Debouncing keeps rapid repeated taps from firing onConfirm twice. The confirm event,
            // carrying the same level and titles, is sent after the dismiss request.
            ClickUtils.applySingleDebouncing(ivConfirmBtn) {
                callback.onConfirm()
                dismissCurrent()
                val properties = JSONObject()
                properties.put("W1tVRA==".decode(), "S0BRXlZrW19LTg==".decode())
                properties.put("SlNdVmxYXUNdWw==".decode(), currentGameStartLevel)
                properties.put("T0dER1xa".decode(), "T0dER1xaZ1ZXWVFEQF0=".decode())
                properties.put("SF9SVldrWUVIaF5J".decode(), gameRequest.title)
                properties.put("SF9SVldrWUVIaFlMX1U=".decode(), gameRequest.subtitle)
                EventTracker.sendEvent("Tl5ZUFg=".decode(), properties)
            }
            ivCancelBtn.setOnClickListener {
                callback.onCancel()
                dismissCurrent()
            }
        }
    }

}
