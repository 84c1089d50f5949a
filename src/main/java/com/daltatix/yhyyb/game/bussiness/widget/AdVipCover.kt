package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.daltatix.yhyyb.game.bussiness.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.EventTracker
import unnamed.StringDecoder

/**
 * vip包
 */
class AdVipCover @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val appScope = CoroutineScope(Dispatchers.Main)

    init {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(
            R.layout.wan_game_business_layout_ad_vip_cover, this
        )
        visibility = View.GONE
    }

    fun hide() {
        visibility = View.GONE
        var parent = this@AdVipCover.parent
        if (parent == null || parent !is ViewGroup) {
            return
        }
        parent.removeView(this@AdVipCover)
    }

    fun show(enterClickListener: OnClickListener) {
        if (visibility == View.VISIBLE) {
            return
        }
        appScope.launch {
            delay(1000)
            addToActivity()
            findViewById<ImageView>(R.id.ivVipEnter)?.let { clickView ->
                ClickUtils.applySingleDebouncing(clickView) {
                    enterClickListener.onClick(it)
                    // 事件上报
                    EventTracker.sendEvent(StringDecoder.decode(""),
                        JSONObject().apply {
                            put(StringDecoder.decode(""), StringDecoder.decode(""))
                            put(StringDecoder.decode(""), StringDecoder.decode(""))
                        })
                }
            }
            visibility = View.VISIBLE
            delay(8000)
            hide()
        }
    }

    private fun addToActivity() {
        val topActivity = ActivityUtils.getTopActivity() ?: return
        if (topActivity.isFinishing || topActivity.isDestroyed) return
        val content = topActivity.findViewById<View>(android.R.id.content)
        if (content is ViewGroup) {
            content.post {
                (this@AdVipCover.parent as? ViewGroup)?.removeView(this@AdVipCover)
                content.addView(this@AdVipCover, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                bringToFront()
            }
        }
    }

}
