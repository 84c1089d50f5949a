package com.daltatix.yhyyb.home.welfare

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogWelfareCenterRewardBinding
import unnamed.AdCallback
import unnamed.AdPlacement
import unnamed.AdRequestConfig
import unnamed.AdUnitController
import unnamed.EventTracker
import unnamed.Logger
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class WelfareCenterRewardDialog(context: Context) : FrameLayout(context) {

    private val binding = DialogWelfareCenterRewardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var bannerAd : AdUnitController? = null

    init {
        visibility = View.GONE
    }

    private var animator: Animator? = null

    fun show(type: Int, coin: String, isDesktopReward: Boolean = false) {
        if (visibility == View.VISIBLE) {
            dismiss()
        }
        if (type == 1) {
            binding.ivBg.setImageResource(R.mipmap.img_welfare_center_reward_1)
        } else {
            binding.ivBg.setImageResource(R.mipmap.img_welfare_center_reward_3)
        }
        binding.tvMoney.text = coin
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivConfirm.setOnClickListener {
            dismiss()
        }
        binding.root.setOnClickListener {
            // do nothing
        }
        animator = ValueAnimator.ofInt(5, 0).apply {
            duration = 6000L
            addUpdateListener {
                val value = it.animatedValue as? Int ?: 3
                binding.tvConfirm.text =
                    if (value == 0) StringDecoder.decode("")
                    else StringDecoder.decode("") + value + StringDecoder.decode("")

            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    dismiss()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            start()
        }
        visibility = View.VISIBLE
        showBanner()
        if (isDesktopReward) {
            //桌面奖励上报
            EventTracker.builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .send()
        }
    }

    private fun clearBanner(){
        binding.bannerContainer.removeAllViews()
        binding.bannerContainer.visibility = View.GONE
    }

    private fun showBanner(){
        val activity = context as? Activity?: return
        val tmpAd = bannerAd
        if(tmpAd == null || !tmpAd.isLoaded()){
            return
        }
        tmpAd.show(activity)
        binding.bannerContainer.visibility = View.VISIBLE
    }

    fun loadBannerAd(){
        val bannerContainer = binding.bannerContainer
        val activity = context as? Activity ?: return
        val config = AdRequestConfig()
        config.setContainer(bannerContainer)
        val bannerAdUnit = AdUnitController(context, AdPlacement(StringDecoder.decode("")), config)
        bannerAdUnit.setAdListener(object : AdCallback(){
            override fun onAdShowed() {
                super.onAdShowed()
                Logger.info(StringDecoder.decode(""), StringDecoder.decode(""))
            }

            override fun onAdClosed() {
                super.onAdClosed()
                clearBanner()

            }

            override fun onAdFailed(msg: String?) {
                super.onAdFailed(msg)
                Logger.info(StringDecoder.decode(""), StringDecoder.decode("") + msg)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                Logger.info(StringDecoder.decode(""), StringDecoder.decode(""))
                if(visibility == View.VISIBLE){
                    showBanner()
                }
            }
        })
        bannerAdUnit.load()
        bannerAd = bannerAdUnit
    }

    /**
     * 关闭弹窗并清理资源
     */
    fun dismiss() {
        visibility = View.GONE
        animator?.cancel()
        clearBanner()
        loadBannerAd()
    }
}
