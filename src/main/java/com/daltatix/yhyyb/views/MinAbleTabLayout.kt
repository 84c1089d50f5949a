package com.daltatix.yhyyb.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.google.android.material.tabs.TabLayout
import unnamed.StringDecoder

class MinAbleTabLayout : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // 初始化时通过反射修改 TabLayout 的设置
        applyReflectiveTabSetting()
    }

    /**
     * 反射逻辑封装：修改 TabLayout 的私有字段
     */
    private fun applyReflectiveTabSetting() {
        try {
            val clazz = TabLayout::class.java
            val field = clazz.getDeclaredField(StringDecoder.decode(""))
            field.isAccessible = true

            field.set(this, 10)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
