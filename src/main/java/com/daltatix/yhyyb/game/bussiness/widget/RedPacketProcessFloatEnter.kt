/*
 * Inflates its float layout into itself once, then forwards every call to the
 * RedPacketProcessProgressView found by id inside it. show is the only call that runs initial and
 * attaches the click listener. After those it does a first non-animated update, positions and
 * shows the view, and then makes this container visible. hide detaches the listener and hides
 * both. translateData reports the on-screen box that reward popups shrink into.
 */
package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.daltatix.yhyyb.game.bussiness.R
import unnamed.DialogTranslateData
import unnamed.ExtraConfig

/**
 * The floating red-packet progress entry of red-packet games: hosts the draggable [RedPacketProcessProgressView]
 * (layout wan_game_business_layout_redpacket_process_float), as GameRankLayout hosts its tips.
 */
class RedPacketProcessFloatEnter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_redpacket_process_float, this)
    }

    /**
     * Looked up on each access; it is null when the inflated layout has no dragView, and every
     * caller then skips the view and only changes this container.
     */
    val progressView: RedPacketProcessProgressView?
        get() = findViewById(R.id.dragView)

    /** Shows the entry at its place on the right edge with the stage's balance and progress. */
    fun show(config: ExtraConfig, realRedBagBalance: Double, listener: OnClickListener) {
        progressView?.let {
            it.initial(config, realRedBagBalance)
            it.update(config, null, RedPacketProcessProgressView.UpgradeState(needAnim = false,
                realRedBagBalance = realRedBagBalance)) {}
            it.onClick = listener
            it.locate()
            it.show()
        }
        visibility = View.VISIBLE
    }

    fun update(
        config: ExtraConfig,
        lastConfig: ExtraConfig?,
        upgradeState: RedPacketProcessProgressView.UpgradeState
    ) {
        progressView?.update(config, lastConfig, upgradeState) {}
    }

    fun hide() {
        progressView?.let {
            it.onClick = null
            it.hide()
        }
        visibility = View.GONE
    }

    /** Where the red packet sits on screen: the reward popups shrink into it. */
    fun translateData(): DialogTranslateData {
        // If the progress view is missing, the container's own screen position and size are
        // reported instead.
        val view = progressView ?: this
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return DialogTranslateData(location[0].toFloat(), location[1].toFloat(), view.width, view.height)
    }
}
