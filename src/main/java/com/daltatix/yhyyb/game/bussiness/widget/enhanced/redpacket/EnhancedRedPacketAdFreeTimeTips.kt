package com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.biz.base.utils.interval.Interval
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding
import unnamed.DragViewHelper
import unnamed.StringDecoder
import java.util.concurrent.TimeUnit

class EnhancedRedPacketAdFreeTimeTips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        private const val INTERVAL_PERIOD = 1000L
    }

    private val binding: WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding
    private var interval: Interval? = null
    private val dragViewHelper: DragViewHelper
    private var remainSkipAdMillis: Long = 0L
    private var totalRemainSkipAdMillis: Long = 0L

    init {
        setVisibility(View.GONE)
        setBackgroundResource(R.drawable.wan_game_business_bg_66000000_c39)
        LayoutInflater.from(context)
            .inflate(R.layout.wan_game_business_layout_enhanced_redpacket_free_ad_tips, this)
        binding = WanGameBusinessLayoutEnhancedRedpacketFreeAdTipsBinding.bind(this)
        dragViewHelper = object : DragViewHelper(context, null, false) {
            override fun updateWidth() {
                val w = this@EnhancedRedPacketAdFreeTimeTips.width
                val layoutParams = this@EnhancedRedPacketAdFreeTimeTips.layoutParams
                applyWidth(w, layoutParams)
            }

            override fun updateLayoutParams() {
                val w = this@EnhancedRedPacketAdFreeTimeTips.width
                val h = this@EnhancedRedPacketAdFreeTimeTips.height
                val layoutParams = this@EnhancedRedPacketAdFreeTimeTips.layoutParams
                val finalLp = createLayoutParams(w, h, layoutParams)
                if (finalLp != null) this@EnhancedRedPacketAdFreeTimeTips.setLayoutParams(finalLp)
            }

            override fun applyLayoutParams(finalLp: FrameLayout.LayoutParams) {
                this@EnhancedRedPacketAdFreeTimeTips.setLayoutParams(finalLp)
            }

            override fun onDragEnd() {
            }
        }
    }

    private fun cancelInterval() {
        remainSkipAdMillis = 0L
        totalRemainSkipAdMillis = 0L
        interval?.cancel()
        interval = null
        setVisibility(View.GONE)
    }

    private fun formatDuration() {
        val remainSeconds = remainSkipAdMillis / 1000 % 60

        val minute: Long
        val hour: Long
        minute = remainSkipAdMillis / 60000 % 60
        hour = remainSkipAdMillis / 3600000

        if (hour > 0) {
            binding.tvTips.text = String.format(StringDecoder.decode(""), hour, minute, remainSeconds)
            binding.tvTips.setTextSize(10f)
        } else {
            binding.tvTips.text = String.format(StringDecoder.decode(""), minute, remainSeconds)
            binding.tvTips.setTextSize(12f)
        }
    }

    private fun intervalFinishTime() {
        remainSkipAdMillis = 0L
        interval = null
        setVisibility(View.GONE)
    }

    private fun intervalUpdateTime() {
        remainSkipAdMillis -= INTERVAL_PERIOD
        if (remainSkipAdMillis <= 0L) remainSkipAdMillis = 0L
        formatDuration()
        binding.pbTimes.progress =
            if (totalRemainSkipAdMillis > 0L) remainSkipAdMillis * 100f / totalRemainSkipAdMillis else 0f
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.dispatchTouchEvent(ev)
        }
        return dragViewHelper.handleTouchEvent(ev)
    }

    fun locate() {
        post {
            val params = layoutParams as? FrameLayout.LayoutParams ?: return@post
            val rightMargin = context.resources.getDimensionPixelSize(R.dimen.wan_dp_52)
            params.leftMargin = dragViewHelper.getMaxX() - rightMargin
            params.topMargin = (dragViewHelper.getDragHeight() * 0.36923078f).toInt()
            layoutParams = params
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        dragViewHelper.getBounds().set(0, 0, w, h)
    }

    /**
     * @param remainSkipAdMillis 剩余免广告时长（毫秒）
     */
    fun show(remainSkipAdMillis: Long) {
        cancelInterval()
        if (remainSkipAdMillis <= 0L) {
            return
        }
        setVisibility(View.VISIBLE)
        totalRemainSkipAdMillis = remainSkipAdMillis
        this@EnhancedRedPacketAdFreeTimeTips.remainSkipAdMillis = remainSkipAdMillis
        formatDuration()
        binding.pbTimes.progress = 100f
        Interval(0, 1, TimeUnit.SECONDS, remainSkipAdMillis / 1000)
            .subscribe { intervalUpdateTime() }
            .run {
                (this@EnhancedRedPacketAdFreeTimeTips.context as? FragmentActivity)?.let { life(it) }
                finish { intervalFinishTime() }.start()
            }.let { interval = it }
    }
}
