package com.daltatix.yhyyb.game.bussiness.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.blankj.utilcode.util.SpanUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutRedpacketProcessProgressBinding

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.abs

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdVisibilityEvent
import unnamed.ExtraConfig
import unnamed.Logger
import unnamed.StringDecoder

class RedPacketProcessProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: WanGameBusinessLayoutRedpacketProcessProgressBinding
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    private var xInView = 0f // 触摸点在浮窗上的x
    private var yInView = 0f //触摸点在浮窗上的y
    private var xInScreen = 0f// 触控点在屏幕上的x
    private var yInScreen = 0f //触控点在屏幕上的y

    private var isDrag = false
    private var isActivityPause = false

    private val mScreenWidth: Int
    private val mScreenHeight: Int

    private var mLastX = 0
    private var mLastY = 0
    private var mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private fun animChange2Width(width: Int) {
        val layoutParams = this.layoutParams as? FrameLayout.LayoutParams ?: return
        layoutParams.width = width
        layoutParams.leftMargin = mScreenWidth - width
        this.layoutParams = layoutParams
    }

    private var runningUpgradeAnimatorSet: AnimatorSet? = null

    private var isInsertShowing: Boolean = false

    fun showSwipeLeftTips(counter: ExtraConfig) {
        val set = getSwipeLeftAnim(counter)
        set.start()
    }

    fun initial(counter: ExtraConfig, realRedBagBalance: Double) {
        if (counter.stage == 2 || counter.stage == 3) {
            binding.pbLevel.isVisible = false
        } else {
            binding.pbLevel.isVisible = true
        }
        updateRedBagBalance(counter, realRedBagBalance)
    }

    private fun updateRedBagBalance(counter: ExtraConfig, realRedBagBalance: Double) {
        val text = if (realRedBagBalance <= 0) {
            counter.title
        } else {
            BigDecimal(realRedBagBalance.toString()).setScale(
                1, RoundingMode.DOWN
            ).toString()
        }
        binding.tvMoney.text = text
    }

    fun locate() {
        post {
            this.layoutParams.let {
                if (it !is FrameLayout.LayoutParams) {
                    return@let
                }
                it.leftMargin =
                    mScreenWidth - context.resources.getDimensionPixelSize(R.dimen.wan_dp_62)
                it.topMargin = (mScreenHeight * 0.48f).toInt()
                this.layoutParams = it
            }
        }
    }

    //更新余额、底部文案与底部进度条，插屏广告展示或页面暂停期间不启动动画
    fun update(
        extraConfig: ExtraConfig,
        lastExtraConfig: ExtraConfig?,
        upgradeState: UpgradeState,
        onUpdateState: () -> Unit
    ) {
        updateRedBagBalance(extraConfig, upgradeState.realRedBagBalance)

        if (extraConfig.isAllTasksFinished) {
            binding.tvFinishedAllTaskTips.isVisible = true
            binding.llBottomTips.isVisible = false
            onUpdateState()
        } else {
            if (upgradeState.needAnim) {
                val refreshAnim = getBottomTipsAndProgressRefreshAnim(extraConfig, upgradeState)
                val addRewardAnim = getAddRewardAnim(upgradeState)
                val set = AnimatorSet()
                if (addRewardAnim != null) {
                    set.playSequentially(addRewardAnim, refreshAnim)
                } else {
                    set.playSequentially(refreshAnim)
                }
                set.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        runningUpgradeAnimatorSet = null
                        onUpdateState()
                    }
                })
                if (!isInsertShowing && !isActivityPause) {
                    set.start()
                }
                runningUpgradeAnimatorSet = set
            } else {
                val (tips1, tips2) = getBottomTips(extraConfig, upgradeState)
                binding.tvBottomTips.text = tips1
                binding.tvBottomTips2.text = tips2
                val toProgress = when (extraConfig.stage) {
                    1 -> {
                        val startCounter = extraConfig.startLevel
                        val currentCounter = extraConfig.currentLevel
                        val totalCounter = extraConfig.totalLevels
                        getToProgress(
                            startCounter, currentCounter, totalCounter, extraConfig.passedLevels
                        )
                    }

                    else -> 0f
                }
                binding.pbLevel.progress = toProgress
                onUpdateState()
            }
        }
    }

    private fun getToProgress(
        startCounter: Int, currentCounter: Int, totalCounter: Int, passedCounter: Int
    ): Float {
        val diff = (currentCounter - startCounter - passedCounter).toFloat()

        return if (diff < 0) {
            0f
        } else {
            diff / (totalCounter - startCounter - passedCounter) * 100
        }
    }

    private fun getAddRewardAnim(upgradeState: UpgradeState): ValueAnimator? {
        if (upgradeState.shouldAddReward.not()) {
            return null
        }
        val anim = ValueAnimator.ofInt(0, 1)
        anim.duration = 2000L
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.tvUpgradeAddReward.isVisible = true
                binding.tvUpgradeAddReward.text =
                    "+${upgradeState.rewardAmount}" + "元"
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                binding.tvUpgradeAddReward.isVisible = false
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })
        return anim
    }

    private fun getBottomTipsAndProgressRefreshAnim(
        extraConfig: ExtraConfig,
        upgradeState: UpgradeState
    ): AnimatorSet {
        val getBottomTips = getBottomTips(extraConfig, upgradeState)
        val (tips1, tips2) = getBottomTips

        val fromProgress = when (extraConfig.stage) {
            1 -> {
                binding.pbLevel.progress
            }

            else -> 0f
        }
        val toProgress: Float = when (extraConfig.stage) {
            1 -> {
                val startCounter = extraConfig.startLevel
                val currentCounter = extraConfig.currentLevel
                val totalCounter = extraConfig.totalLevels
                getToProgress(
                    startCounter, currentCounter, totalCounter, extraConfig.passedLevels
                )
            }

            else -> 0f
        }

        val progressLevel = ValueAnimator.ofFloat(fromProgress, toProgress)
        progressLevel.duration = 800L
        progressLevel.addUpdateListener { animation ->
            if (animation == null) return@addUpdateListener
            val toProgress: Float = animation.animatedValue as? Float ?: 0f
            binding.pbLevel.progress = toProgress
        }

        val scale1 = ValueAnimator.ofFloat(1f, 0f)
        scale1.duration = 200L
        scale1.addUpdateListener { animation ->
            val value = animation.animatedValue as? Float ?: 1f
            binding.llBottomTips.scaleX = value
            binding.llBottomTips.scaleY = value
        }
        val scale2 = ValueAnimator.ofFloat(0f, 1f)
        scale2.duration = 200L
        scale2.addUpdateListener { animation ->
            val value = animation.animatedValue as? Float ?: 0f
            binding.llBottomTips.scaleX = value
            binding.llBottomTips.scaleY = value
        }
        scale2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.tvBottomTips.text = tips1
                binding.tvBottomTips2.text = tips2
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        val set = AnimatorSet()
        set.play(scale1).with(progressLevel)
        set.play(scale1).before(scale2)
        return set
    }

    private fun getBottomTips(
        counter: ExtraConfig, upgradeState: UpgradeState
    ): Pair<String, String> {
        val title = counter.title
        val (tips1, tips2) = when (counter.stage) {
            1 -> {
                if (upgradeState.forceStartText) {
                    Pair(
                        StringDecoder.decode("") + "${counter.totalLevels - counter.passedLevels}" + "关", "领" + title + StringDecoder.decode("")
                    )
                } else {
                    val startCounter = counter.startLevel
                    val currentCounter = counter.currentLevel
                    val totalCounter = counter.totalLevels
                    if (currentCounter == totalCounter - 1) {
                        Pair(
                            StringDecoder.decode(""),
                            "领" + title + StringDecoder.decode("")
                        )
                    } else if (currentCounter == startCounter) {
                        Pair(
                            StringDecoder.decode(
                                ""
                            ) + "${totalCounter - counter.passedLevels}" + "关",
                            "领" + title + StringDecoder.decode("")
                        )
                    } else {
                        Pair(
                            StringDecoder.decode(
                                ""
                            ) + "${totalCounter - currentCounter - counter.passedLevels}" + "关", "领" + title + StringDecoder.decode("")
                        )
                    }
                }
            }

            2 -> {
                Pair(counter.name, "领" + title + StringDecoder.decode(""))
            }

            3 -> {
                Pair(counter.name, "领" + title + StringDecoder.decode(""))
            }

            else -> {
                Pair("", "")
            }
        }

        return Pair(tips1, tips2)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                mLastX = ev.rawX.toInt()
                mLastY = ev.rawY.toInt()
                yInView = ev.y
                xInView = ev.x
                xInScreen = ev.rawX
                yInScreen = ev.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX: Int = ev.rawX.toInt() - mLastX
                val deltaY: Int = ev.rawY.toInt() - mLastY
                if (abs(deltaX) > mTouchSlop || abs(deltaY) > mTouchSlop) {
                    isDrag = true
                }
                xInScreen = ev.rawX
                yInScreen = ev.rawY
                mLastX = ev.rawX.toInt()
                mLastY = ev.rawY.toInt()
                updateFloatPosition()
            }

            MotionEvent.ACTION_UP -> {
                val deltaX: Float = ev.rawX - mLastX
                val deltaY: Float = ev.rawY - mLastY
                val isClick = abs(deltaX) < touchSlop && abs(deltaY) < touchSlop
                Logger.debug(StringDecoder.decode("") + isClick + StringDecoder.decode("") + isDrag)
                if (isDrag) {
                    isDrag = false
                } else if (isClick) {
                    onClick?.onClick(this)
                }
            }
        }
        return true
    }

    private fun updateFloatPosition() {
        var y = (yInScreen - yInView).toInt()
        if (y < 0) {
            y = 0
        }
        if (y > mScreenHeight - this.height) {
            y = mScreenHeight - this.height
        }

        val layoutParams = this.layoutParams as? FrameLayout.LayoutParams ?: return
        layoutParams.topMargin = y

        this.layoutParams = layoutParams
    }


    var onClick: View.OnClickListener? = null
    // 插屏广告展示时暂停动画，关闭后恢复
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(e: AdVisibilityEvent) {
        this.isInsertShowing = e.isVisible
        if (e.isVisible) {
            animationStop()
        } else {
            animationStart()
        }
    }

    fun show() {
        if (EventBus.getDefault().isRegistered(this)) {
            return
        }
        EventBus.getDefault().register(this)
    }

    fun hide() {
        EventBus.getDefault().unregister(this)
    }

    private fun getSwipeLeftAnim(config: ExtraConfig): AnimatorSet {
        val tipsString1 =
            "${config.name}" + "拿" + "${config.title}" + StringDecoder.decode(
                ""
            )
        val tipsStringWidth: Float = binding.tvTips1.paint.measureText(tipsString1)
        val vRedpacketWidth = binding.v1.width
        val startVRedPacketWidth =
            vRedpacketWidth + ((binding.v1.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(
                it
            ) } ?: 0)
        val afterTipsWidth = Math.ceil(tipsStringWidth.toDouble()).toInt()
        val afterTipsStartMargin =
            afterTipsWidth + ((binding.tvTips1.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(
                it
            ) } ?: 0)
        val afterTipsEndMargin =
            afterTipsStartMargin + ((binding.tvTips1.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginEnd(
                it
            ) } ?: 0)
        val afterMorphStartMargin =
            afterTipsEndMargin + ((binding.clMorph.layoutParams as? ViewGroup.MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(
                it
            ) }
                ?: 0)
        val endVRedPacketWidth = startVRedPacketWidth + afterMorphStartMargin
        val anim1 = ValueAnimator.ofInt(startVRedPacketWidth, endVRedPacketWidth)
        anim1.duration = 200L
        anim1.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            var spanShown = false
            override fun onAnimationUpdate(animation: ValueAnimator) {
                if (animation == null) {
                    return
                }
                val value = animation.animatedValue as? Int ?: 0
                animChange2Width(value)

                if (value > binding.vRedPacket.width && !spanShown) {
                    SpanUtils.with(binding.tvTips1)
                        .append(config.name + StringDecoder.decode("")).setForegroundColor(
                            Color.WHITE
                        )
                        .append(config.title)
                        .setForegroundColor(Color.parseColor(StringDecoder.decode("")))
                        .append(StringDecoder.decode(""))
                        .create()
                    spanShown = true
                }
            }
        })
        anim1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.tvTips1.isVisible = true
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        //停留 4000ms 后收回区域
        val anim2 = ValueAnimator.ofFloat(0f, 0f)
        anim2.duration = 4000L
        val anim3 = ValueAnimator.ofInt(endVRedPacketWidth, startVRedPacketWidth)
        anim3.duration = 200L
        anim3.addUpdateListener { animation ->
            val value = animation.animatedValue as? Int ?: 0
            animChange2Width(value)
        }
        anim3.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.tvTips1.isVisible = false
                binding.tvTips1.text = ""
            }

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        val set = AnimatorSet()
        set.playSequentially(anim1, anim2, anim3)
        return set
    }


    private fun animationStop() {
        if (runningUpgradeAnimatorSet == null) {
            return
        }
        if (runningUpgradeAnimatorSet!!.isStarted == false) {
            return
        }
        Logger.info(StringDecoder.decode(""))
        runningUpgradeAnimatorSet!!.pause()
    }

    private fun animationStart() {
        if (runningUpgradeAnimatorSet == null) {
            return
        }
        if (runningUpgradeAnimatorSet!!.isPaused) {
            Logger.info(StringDecoder.decode(""))
            runningUpgradeAnimatorSet!!.resume()
        } else if (runningUpgradeAnimatorSet!!.isStarted == false) {
            Logger.info(StringDecoder.decode(""))
            runningUpgradeAnimatorSet!!.start()
        }
    }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.wan_game_business_layout_redpacket_process_progress, this)
        binding = WanGameBusinessLayoutRedpacketProcessProgressBinding.bind(this)
        mScreenWidth = context.resources.displayMetrics.widthPixels
        mScreenHeight = context.resources.displayMetrics.heightPixels
        if (context is FragmentActivity) {
            context.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume(owner: LifecycleOwner) {
                    isActivityPause = false
                    animationStart()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                fun onPause(owner: LifecycleOwner) {
                    isActivityPause = true
                    animationStop()
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy(owner: LifecycleOwner) {
                    EventBus.getDefault().unregister(this@RedPacketProcessProgressView)
                }
            })
        }

    }

    data class UpgradeState(
        val needAnim: Boolean = true,
        val forceStartText: Boolean = false,
        val shouldAddReward: Boolean = false,
        val rewardAmount: Double = 0.0,
        val realRedBagBalance: Double,
    )
}
