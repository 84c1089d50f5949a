package com.daltatix.yhyyb.game.bussiness.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutLoadingMotionABinding
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityItem
import unnamed.AdError
import unnamed.AdListener
import unnamed.AdPlacement
import unnamed.AdRequestConfig
import unnamed.AdUnitController
import unnamed.Logger
import unnamed.StringDecoder

class GameBusinessSplashAdLoadingAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding = WanGameBusinessLayoutLoadingMotionABinding.bind(
        (LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_loading_motion_a, this))

    )

    private val scope = CoroutineScope(Dispatchers.Main)

    private var tips: String = StringDecoder.decode("")

    var callback: GameBusinessSplashAdLoadingView.SplashAdCallback? = null

    private var splashAdJob: Job? = null

    private var splashHasOverTime = false


    private var splashAdHolder: AdUnitController? = null

    private var loadingAnimatorSet: AnimatorSet? = null


    private var tipsAnimator: ValueAnimator? = null


    private fun closeSplashAd() {
        if (splashAdHolder != null) {
            binding.flSplash4Ad.removeAllViews()
            splashAdHolder = null
            callback?.onClosed()
        }

    }

    private fun loadingAnimatorSet(multiple: Float) {
        val progressBar = binding.progressBar

        val animatorSet = AnimatorSet()


        val animator1 = ObjectAnimator.ofFloat(progressBar, StringDecoder.decode(""), 0F, 50F).also {

            it.duration = (2000L * multiple).toLong()
            it.interpolator = AccelerateDecelerateInterpolator()

        }

        val animator2 = ObjectAnimator.ofFloat(progressBar, StringDecoder.decode(""), 50F, 75F).also {

            it.duration = (3000L * multiple).toLong()
            it.interpolator = LinearInterpolator()

        }

        val animator3 = ObjectAnimator.ofFloat(progressBar, StringDecoder.decode(""), 75F, 90F).also {

            it.duration = (1000L * multiple).toLong()
            it.interpolator = LinearInterpolator()

        }

        val animator4 = ObjectAnimator.ofFloat(progressBar, StringDecoder.decode(""), 90F, 95F).also {

            it.duration = (500L * multiple).toLong()
            it.interpolator = LinearInterpolator()
        }

        animatorSet.playSequentially(animator1, animator2, animator3, animator4)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {

            }

            override fun onAnimationEnd(p0: Animator) {
                tips = StringDecoder.decode("")

            }

            override fun onAnimationCancel(p0: Animator) {
            }
            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        animatorSet.start()

        loadingAnimatorSet = animatorSet
    }

    private fun showSplashAd(item: ActivityItem) {

        val config = AdRequestConfig().apply {
            setContainer(binding.flSplash4Ad)
        }

        splashAdHolder = AdUnitController(context,
            AdPlacement(StringDecoder.decode("")),
            config,
            object : AdListener {
                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    Logger.holder.warn(
                        StringDecoder.decode("") + msg +
                            StringDecoder.decode("") + splashHasOverTime
                    )
                    if (!splashHasOverTime) {
                        Logger.holder.info(StringDecoder.decode(""))
                        splashAdJob?.cancel()
                        closeSplashAd()
                    }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()

                    Logger.holder.warn(
                        StringDecoder.decode("") + splashHasOverTime
                    )
                    if (!splashHasOverTime) {
                        Logger.holder.info(StringDecoder.decode(""))
                        splashAdJob?.cancel()
                        splashAdHolder?.let {
                            updateShow()
                            if (context is Activity) {
                                it.show((context as Activity))
                            }
                        }

                    }
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Logger.holder.info(StringDecoder.decode(""))
                    closeSplashAd()
                }

                override fun onSkippedVideo() {
                    super.onSkippedVideo()
                    Logger.holder.info(StringDecoder.decode(""))

                    closeSplashAd()
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    Logger.holder.info(StringDecoder.decode(""))
                }

                override fun onAdError(error: AdError?) {
                    super.onAdError(error)

                    Logger.holder.warn(StringDecoder.decode("") + error?.message)
                    closeSplashAd()
                }
            })

        val extra = item.config
        val logoUrl = extra?.extraA ?: ""
        Glide.with(context).load(logoUrl).into(binding.ivSplashAdLogo)
        binding.tvSplashAdName.text = extra?.name ?: ""


        splashHasOverTime = false

        splashAdJob?.cancel()
        splashAdJob = scope.launch {
            // 超过3秒，还没有拿到广告数据，就提前显示了
            delay(3000L)
            Logger.holder.warn(StringDecoder.decode(""))
            splashHasOverTime = true
            splashAdHolder?.let {
                if (context is Activity) {
                    updateShow()
                    if (GameBusinessSdk.isPrivacyAccepted()) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                    it.showWithTimeout((context as Activity), -1)

                }
            }

        }

        splashAdHolder?.load()
    }

    @SuppressLint("SetTextI18n")
    private fun tipsAnimatorSet() {

        val animation = ValueAnimator.ofInt(0, 4).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }

        animation.addUpdateListener {
            val value = it?.animatedValue as? Int ?: 4
            binding.tvLoading.text = tips + Collections.nCopies(value, StringDecoder.decode("")).joinToString("")
        }

        animation.start()

        tipsAnimator = animation

    }


    private fun updateShow() {
        binding.clSplash4Ad.visibility = View.VISIBLE
    }

    fun dispose() {

        scope.cancel()

        loadingAnimatorSet?.cancel()

        tipsAnimator?.cancel()


    }

    fun hide() {
        visibility = View.GONE
        dispose()
    }

    fun onRunningGame(item: ActivityItem, showSplash: Boolean) {
        // 加载中动画效果
        val extra = item.config

        val level = extra?.levelA ?: 0

        val multiple = when (level) {
            in 21..40 -> 1.25F
            in 41..60 -> 1.5F

            in 61..80 -> 1.75F

            in 81..100 -> 1.9F

            in 101..Int.MAX_VALUE -> 2F

            else -> 1F

        }

        loadingAnimatorSet(multiple)

        Glide.with(context).load(
            extra?.extraA ?: ""
        ).into(binding.ivGameIcon)
        binding.tvGameName.text = extra?.name ?: ""

        if (showSplash) {
            showSplashAd(item)
        }
    }

    fun showAndLoading() {
        tipsAnimatorSet()


    }
}
