package com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutEnhancedRedpacketRewardItem2Binding

import kotlin.jvm.JvmOverloads

import com.bumptech.glide.Glide
import unnamed.StringDecoder
import unnamed.ToastUtil

// 增强红包奖励样式（2）
class EnhancedRedPacketRewardItem2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        WanGameBusinessLayoutEnhancedRedpacketRewardItem2Binding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.wan_game_business_layout_enhanced_redpacket_reward_item_2, this)
        )
    private var bgRotateAnimation: ObjectAnimator? = null
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 启动背景旋转动画
        val animatorSet = ObjectAnimator.ofFloat(
            binding.ivBg,
            StringDecoder.decode(""),
            0f,
            360f
        )
        animatorSet.setDuration(1500L)
        animatorSet.setInterpolator(LinearInterpolator())
        animatorSet.repeatMode = ValueAnimator.RESTART
        animatorSet.repeatCount = ValueAnimator.INFINITE
        animatorSet.start()

        // 记录背景旋转动画对象，便于在视图销毁时释放资源
        bgRotateAnimation = animatorSet
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 取消背景旋转动画
        bgRotateAnimation?.cancel()
        bgRotateAnimation = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(
                ToastUtil.dimenPx(context, R.dimen.wan_dp_120),
                MeasureSpec.EXACTLY
            ),
            MeasureSpec.makeMeasureSpec(
                ToastUtil.dimenPx(context, R.dimen.wan_dp_137),
                MeasureSpec.EXACTLY
            )
        )
    }

    fun setPicture(url: String) {
        Glide.with(context)
            .load(url)
            .into(binding.ivReward)
    }

    fun setTitle(title: String) {
        binding.tvName1.text = title
    }

    fun setSubTitle(title: String) {
        binding.tvName2.visibility = VISIBLE
        binding.tvName2.text = title
    }
}
