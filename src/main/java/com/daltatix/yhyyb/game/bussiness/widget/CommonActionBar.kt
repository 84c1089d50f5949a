package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.daltatix.yhyyb.game.bussiness.R

class CommonActionBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var backButton: ImageView? = null
    private var titleView: TextView? = null

    init {
        inflateViews()
    }

    private fun inflateViews() {
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.wan_game_business_layout_common_actionbar, null
        )
        addView(contentView)
        backButton = contentView.findViewById(R.id.btn_back)
        titleView = contentView.findViewById(R.id.tv_title)
    }

    fun setBackClickListener(onClickListener : OnClickListener){
        backButton?.setOnClickListener(onClickListener)
    }

    fun setTitle(title : CharSequence){
        titleView?.text = title
    }

}
