package com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.DebouncingUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding

import kotlin.jvm.JvmOverloads

import unnamed.DialogTranslateData
import unnamed.DragViewHelper
import unnamed.StringDecoder

// 增强红包侧边栏红包入口
class EnhancedRedPacketSidebarEnter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    // 是否显示日日领现金提醒
    var showDailyCashTips: Boolean = false
        set(value) {
            field = value
            refreshFloatTips()
        }
    var showRedPoint: Boolean = false
        set(value) {
            field = value
            refreshFloatTips()
        }
    var onClick: OnClickListener? = null

    private val binding =
        WanGameBusinessLayoutEnhancedRedpacketSidebarEnterBinding.bind(
            LayoutInflater.from(
                context
            ).inflate(R.layout.wan_game_business_layout_enhanced_redpacket_sidebar_enter, this)
        )
    private val dragViewHelper: DragViewHelper

    /**
     * 刷新红点与日日领现金Tips的可见性（二者互斥）
     */
    private fun refreshFloatTips() {
        if (showDailyCashTips) {
            binding.ivDailyCashTips.visibility = VISIBLE
            binding.redPoint.visibility = GONE
        } else if (showRedPoint) {
            binding.redPoint.visibility = VISIBLE
            binding.ivDailyCashTips.visibility = GONE
        } else {
            binding.redPoint.visibility = GONE
            binding.ivDailyCashTips.visibility = GONE
        }
    }

    init {
        dragViewHelper = object : DragViewHelper(
            context, listOf(
                StringDecoder.decode("VA==")
            ), true
        ) {
            override fun onDragStart() {
            }

            override fun onLayoutParamsChanged(layoutParams: FrameLayout.LayoutParams) {

            }

            override fun updateLayoutParams() {
                val viewWidth = this@EnhancedRedPacketSidebarEnter.width
                val viewHeight = this@EnhancedRedPacketSidebarEnter.height
                val currentParams =
                    this@EnhancedRedPacketSidebarEnter.layoutParams
                val newParams = buildLayoutParams(viewWidth, viewHeight, currentParams)
                if (newParams != null) {
                    this@EnhancedRedPacketSidebarEnter.layoutParams = newParams
                }
            }

            override fun onTap() {
                if (!DebouncingUtils.isValid(this@EnhancedRedPacketSidebarEnter, 800)) {
                    return
                }
                onClick?.onClick(this@EnhancedRedPacketSidebarEnter)
                // 隐藏日日领现金提醒
                showDailyCashTips = false
                // 隐藏红点
                showRedPoint = false
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.dispatchTouchEvent(ev)
        }
        return dragViewHelper.handleTouchEvent(ev)
    }

    fun getDialogTranslateData(): DialogTranslateData {
        val layoutParams = this.layoutParams as? FrameLayout.LayoutParams?
        return if (layoutParams != null) DialogTranslateData(
            layoutParams.leftMargin.toFloat(), layoutParams.topMargin.toFloat(),
            layoutParams.width, layoutParams.height
        )
        else DialogTranslateData(0f, 0f, 0, 0)
    }

    fun getEnterLocationOnScreen(): IntArray {
        val intArray = IntArray(2)
        binding.ivEnter.getLocationOnScreen(intArray)
        return intArray
    }

    // 贴左边缘，按拖动区域高度的固定比例定位
    fun locate() {
        post {
            val currentParams = this.layoutParams as? FrameLayout.LayoutParams?
            currentParams?.apply {
                this.leftMargin = 0
                this.topMargin = (dragViewHelper.dragHeight() * 0.41538462f).toInt()
                this@EnhancedRedPacketSidebarEnter.layoutParams = this
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        dragViewHelper.enterBounds().set(
            binding.ivEnter.left, binding.ivEnter.top,
            binding.ivEnter.right, binding.ivEnter.bottom
        )
    }
}
