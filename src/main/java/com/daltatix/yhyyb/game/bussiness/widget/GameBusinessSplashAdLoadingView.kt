package com.daltatix.yhyyb.game.bussiness.widget

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutLoadingMotionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Collections
import unnamed.ActivityItem
import unnamed.AdError
import unnamed.AdListener
import unnamed.AdPlacement
import unnamed.AdRequestConfig
import unnamed.AdUnitController
import unnamed.Logger
import unnamed.LoadingProgressStrategy
import unnamed.OfflineLoadingStrategy
import unnamed.OnlineLoadingStrategy
import unnamed.StringDecoder

class GameBusinessSplashAdLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding: WanGameBusinessLayoutLoadingMotionBinding
    private var downloadOfflineMode = false
    private var loadingAnimatorSet: AnimatorSet? = null
    private var loadingProgressStrategy: LoadingProgressStrategy? = null
    private val scope = CoroutineScope(Dispatchers.Main)
    private var splashAdHolder: AdUnitController? = null
    private var splashAdJob: Job? = null

    //开屏广告是否超时
    private var splashHasOverTime = false
    private var tipsAnimator: ValueAnimator? = null
    private var tips = StringDecoder.decode("")

    private fun closeSplashAd() {
        Logger.error(StringDecoder.decode("") + splashAdHolder)
        if (splashAdHolder != null) {
            binding.flSplash4Ad.removeAllViews()
            binding.motionLayout.transitionToState(R.id.start)
            splashAdHolder = null
            callback?.onClosed()
        }
    }

    private fun onLoadingEnd() {
        tips = StringDecoder.decode("")
    }

    private fun onProgressUpdate(progress: Float) {
        binding.progressBar.progress = progress
    }

    private fun showSplashAd(item: ActivityItem) {
        splashAdHolder = AdUnitController(context, AdPlacement(StringDecoder.decode("")), AdRequestConfig().apply {
            container = binding.flSplash4Ad
        }, object : AdListener {
            override fun onSkippedVideo() {
                super.onSkippedVideo()
                Logger.info(StringDecoder.decode(""))
                closeSplashAd()
            }

            override fun onAdShowed() {
                super.onAdShowed()
                Logger.info(StringDecoder.decode(""))
            }

            override fun onAdError(error: AdError?) {
                Logger.info(StringDecoder.decode("") + error?.message)
                updateShowFailed()
            }

            override fun onAdClosed() {
                Logger.info(StringDecoder.decode(""))
                closeSplashAd()
            }

            override fun onAdFailed(msg: String?) {
                Logger.info(
                    StringDecoder.decode("") + msg +
                            StringDecoder.decode("") + splashHasOverTime
                )
                if (!splashHasOverTime) {
                    Logger.error(StringDecoder.decode(""))
                    splashAdJob?.cancel()
                    closeSplashAd()
                }
            }

            override fun onAdLoaded() {
                Logger.info(
                    StringDecoder.decode("") + splashHasOverTime
                )
                if (!splashHasOverTime) {
                    Logger.error(StringDecoder.decode(""))
                    splashAdJob?.cancel()
                    splashAdHolder?.let {
                        updateShow()
                        (context as? Activity)?.let { act ->
                            it.show(act)
                        }
                    }
                }
            }
        })
        splashHasOverTime = false
        splashAdJob?.cancel()
        splashAdJob = scope.launch {
            delay(3000L)
            Logger.info(StringDecoder.decode(""))
            splashHasOverTime = true
            splashAdHolder?.let {
                (context as? Activity)?.let { act ->
                    updateShow()
                    if (GameBusinessSdk.instance.isPrivacyAccepted()) {
                        ToastUtils.showShort(StringDecoder.decode(""))
                    }
                    it.showWithTimeout(act, -1)
                }
            }
        }
        splashAdHolder?.load()
    }

    @SuppressLint("SetTextI18n")
    private fun tipsAnimatorSet() {
        val animator = ValueAnimator.ofInt(0, 4)
        animator.duration = 1500L
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.addUpdateListener {
            val count = (it.animatedValue as? Int) ?: 4
            binding.tvLoading.text = tips + Collections.nCopies(count, StringDecoder.decode("")).joinToString("")
        }
        animator.start()
        tipsAnimator = animator
    }

    private fun updateShow() {
        binding.flSplash4Ad.visibility = View.VISIBLE
        binding.motionLayout.transitionToState(R.id.end)
    }

    private fun updateShowFailed() {
        scope.launch {
            binding.flSplash4Ad.setBackgroundResource(R.mipmap.wan_game_business_splash_ad_placeholder)
            delay(800L)
            closeSplashAd()
        }
    }

    fun dispose() {
        scope.cancel()
        loadingProgressStrategy?.stop()
        tipsAnimator?.cancel()
    }

    fun hide() {
        visibility = View.GONE
        dispose()
    }

    fun loadGame(item: ActivityItem) {
        loadingProgressStrategy?.load(item)
    }

    fun loadingBegin(item: ActivityItem, downloadOfflineMode: Boolean) {
        loadingProgressStrategy = when {
            downloadOfflineMode -> {
                OfflineLoadingStrategy(
                    this::onProgressUpdate,
                    this::onLoadingEnd
                )
            }

            else -> OnlineLoadingStrategy(this::onProgressUpdate, this::onLoadingEnd)
        }
        loadingProgressStrategy?.begin(item)
        this.downloadOfflineMode = downloadOfflineMode
    }

    fun onRunningGame(item: ActivityItem, _showSplashAd: Boolean) {
        Glide.with(context).load(item.config?.extraA ?: "").into(binding.ivGameIcon)
        binding.tvGameName.text = item.config?.extraB ?: ""
        if (_showSplashAd) {
            showSplashAd(item)
        }
    }

    fun showAndLoading() {
        tipsAnimatorSet()
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_loading_motion, this)
        binding = WanGameBusinessLayoutLoadingMotionBinding.bind(this)
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float
            ) {

            }

            override fun onTransitionStarted(
                motionLayout: MotionLayout?, startId: Int, endId: Int
            ) {

            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float
            ) {
                binding.flSplash4Ad.alpha = progress
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            }
        })
        binding.flSplash4Ad.alpha = 0f

        if (GameBusinessSdk.instance.adListener?.isAppropriateAge() == true) {
            binding.appropriateAgeTips.visibility = View.VISIBLE
        } else {
            binding.appropriateAgeTips.visibility = View.GONE
        }
    }

    fun updateDownloadProgress(progress: Float) {
        loadingProgressStrategy?.updateProgress(progress)
    }

    fun interface SplashAdCallback {
        fun onClosed()
    }

    var callback: SplashAdCallback? = null

}
