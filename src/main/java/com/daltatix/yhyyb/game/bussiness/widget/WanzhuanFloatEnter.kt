package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.DebouncingUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import org.json.JSONObject
import unnamed.EventTracker
import unnamed.StringDecoder

class WanzhuanFloatEnter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_float, this)
    }

    fun hide() {
        val dragView = findViewById<DragViewLayout>(R.id.dragView) ?: return
        dragView.onClick = null
        this.visibility = GONE
    }

    fun show() {
        val dragView = findViewById<DragViewLayout>(R.id.dragView) ?: return
        dragView.onClick = View.OnClickListener {
            if (!DebouncingUtils.isValid(it, 800)) return@OnClickListener
            GameBusinessSdk.instance.getAdListener()?.onClick()
            val properties = JSONObject()
            properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
            properties.put(StringDecoder.decode(""), StringDecoder.decode(""))
            EventTracker.sendEvent(StringDecoder.decode(""), properties)
        }
        dragView.resetHideTimer()
        this.visibility = VISIBLE
    }

}
