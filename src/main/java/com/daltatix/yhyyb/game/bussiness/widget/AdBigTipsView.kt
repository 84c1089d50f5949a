package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.daltatix.yhyyb.game.bussiness.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AdBigTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val scope = CoroutineScope(Dispatchers.Main)

    init {
        init()
    }

    private fun init() {
        val view = LayoutInflater.from(context).inflate(
            R.layout.wan_game_business_layout_ad_bigtips,
            null
        )
        addView(view)
        visibility = View.GONE
    }

    fun show() {
        if (visibility == View.VISIBLE) {
            return
        }
        scope.launch {
            delay(1000)
            addToActivity()
            visibility = View.VISIBLE
            delay(1500)
            hide()
        }
    }

    private fun addToActivity() {
        val topActivity = ActivityUtils.getTopActivity() ?: return
        if (topActivity.isFinishing || topActivity.isDestroyed) return
        val content = topActivity.findViewById<View>(android.R.id.content)
        if (content is ViewGroup) {
            content.post { attachToActivity(this, content) }
        }
    }

    private fun attachToActivity(adView: AdBigTipsView, content: View) {
        (adView.parent as? ViewGroup)?.removeView(adView)
        (content as ViewGroup).addView(adView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        adView.bringToFront()
    }

    fun hide() {
        visibility = View.GONE
        var parent = this@AdBigTipsView.parent
        if (parent == null || parent !is ViewGroup) {
            return
        }
        parent.removeView(this@AdBigTipsView)
    }

}
