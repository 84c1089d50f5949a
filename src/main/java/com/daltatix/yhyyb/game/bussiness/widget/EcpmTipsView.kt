package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.talratra.guang.adcore.global.AdSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class EcpmTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var tvContent: TextView? = null

    init {
        init()
    }

    private fun init() {
        val view = LayoutInflater.from(context).inflate(
            R.layout.wan_game_business_layout_ecpm_tips,
            null
        )
        tvContent = view?.findViewById(R.id.tv_content)
        addView(view)
        visibility = View.GONE
    }

    fun show(text: String, type: AdSourceType? = null) {
        if (visibility == View.VISIBLE) {
            return
        }
        scope.launch {
            delay(1000)
            tvContent?.text = text
            addToActivity(type)
            visibility = View.VISIBLE
        }
    }

    private fun addToActivity(type: AdSourceType?) {
        val topActivity = ActivityUtils.getTopActivity() ?: return
        if (topActivity.isFinishing || topActivity.isDestroyed) return
        val content = topActivity.findViewById<View>(android.R.id.content)
        if (content is ViewGroup) {
            content.post { attachToActivity(this, content) }
        }
    }

    private fun attachToActivity(adView: EcpmTipsView, content: View) {
        (adView.parent as? ViewGroup)?.removeView(adView)
        val flag = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        adView.setAlpha(0.6f)
        (content as ViewGroup).addView(adView, flag)
        adView.bringToFront()
    }

    fun hide() {
        visibility = View.GONE
        var parent = this@EcpmTipsView.parent
        if (parent == null || parent !is ViewGroup) {
            return
        }
        parent.removeView(this@EcpmTipsView)
    }

}
