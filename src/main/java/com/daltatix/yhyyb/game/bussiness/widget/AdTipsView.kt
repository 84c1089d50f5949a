package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.daltatix.yhyyb.game.bussiness.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class AdTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var tvContent: TextView? = null
    private var ivRedPackage: ImageView? = null

    init {
        init()
    }

    private fun init() {
        val view = LayoutInflater.from(context).inflate(
            R.layout.wan_game_business_layout_ad_tips,
            null
        )
        tvContent = view?.findViewById(R.id.tv_content)
        ivRedPackage = view?.findViewById(R.id.iv_redpackage)
        addView(view)
        visibility = View.GONE
    }

    fun showDefault() {
        showText(StringDecoder.decode(""))
    }

    fun showText(text: String) {
        if (visibility == View.VISIBLE) {
            return
        }
        scope.launch {
            delay(1000)
            tvContent?.text = text
            addToActivity()
            visibility = View.VISIBLE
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

    private fun attachToActivity(adView: AdTipsView, content: View) {
        (adView.parent as? ViewGroup)?.removeView(adView)
        (content as ViewGroup).addView(adView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        adView.bringToFront()
    }

    fun hide() {
        visibility = View.GONE
        var parent = this@AdTipsView.parent
        if (parent == null || parent !is ViewGroup) {
            return
        }
        parent.removeView(this@AdTipsView)
    }

}
