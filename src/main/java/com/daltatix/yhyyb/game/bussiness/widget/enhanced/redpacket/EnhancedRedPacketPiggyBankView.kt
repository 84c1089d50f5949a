/*
 * A draggable floating piggy-bank widget that shows a stored red-packet amount and plays
 * animations when money is added or the piggy is broken. The amount lives in AppPrefs under
 * gameAppId, which initial sets. autoAddMoney and updateTaskRewardOnFinishTask each build an
 * AnimatorSet and pass it to startOrQueue. Only one set is held in runningUpgradeAnimatorSet,
 * later ones wait in pendingAnimatorSets, and each set's end listener calls startNextQueued.
 * Between show and hide, GameStateEvent from EventBus pauses or resumes the held set, and all
 * touches go to dragViewHelper, whose piggyBounds are refreshed on every layout.
 */
package com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutEnhancedRedpacketPiggyBankBinding

import kotlin.jvm.JvmOverloads
import kotlin.math.ceil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActivityItem
import unnamed.AppPrefs
import unnamed.DragViewHelper
import unnamed.FlyEffectFactory
import unnamed.GameStateEvent
import unnamed.RewardConfig
import unnamed.StringDecoder

class EnhancedRedPacketPiggyBankView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init after the layout is inflated into this view, and every child view is
     * reached through it.
     */
    private val binding: WanGameBusinessLayoutEnhancedRedpacketPiggyBankBinding

    /**
     * 悬浮球拖动相关逻辑
     */
    private val dragViewHelper = object : DragViewHelper(
        context, listOf(StringDecoder.decode("VA==")),
        false
    ) {
        // Rebuilds params from this view's current size and params, and assigns them only when
        // buildLayoutParams returns non-null. Assigning layoutParams makes the view lay out again.
        override fun updateLayoutParams() {
            buildLayoutParams(this@EnhancedRedPacketPiggyBankView.width,
                this@EnhancedRedPacketPiggyBankView.height,
                this@EnhancedRedPacketPiggyBankView.layoutParams)?.run {
                this@EnhancedRedPacketPiggyBankView.layoutParams = this
            }
        }

        // The drag callbacks are empty, so this view does nothing extra at drag start, at drag end
        // or when params change.
        override fun onDragStart() {
        }

        override fun onDragEnd() {
        }

        override fun onParamsChanged(params: FrameLayout.LayoutParams) {
        }

    }

    /**
     * Resumes a paused set or starts one that was never started, and leaves a running set alone. A
     * set queued while in the background reaches this method unstarted, so the start branch is
     * what first runs it. Does nothing when no set is held.
     */
    private fun animationStart() {
        runningUpgradeAnimatorSet?.run {
            if (isPaused) {
                resume()
            } else if (!isStarted) {
                start()
            }
        }
    }

    /**
     * Pauses only a started set. An unstarted set stays unstarted and is started later by
     * animationStart.
     */
    private fun animationStop() {
        runningUpgradeAnimatorSet?.run {
            if (isStarted) {
                pause()
            }
        }
    }

    /**
     * Only one set is tracked; a set that comes while another is tracked is queued and taken up
     * when that set ends.
     */
    private fun startOrQueue(set: AnimatorSet) {
        // A paused or never-started held set still counts as occupying the slot, so the new set
        // waits behind it in FIFO order.
        if (runningUpgradeAnimatorSet != null) {
            pendingAnimatorSets.addLast(set)
        } else {
            // In the background the set is held but not started, and the foreground event starts
            // it through animationStart.
            if (!isGameLifecycleAndAdShowShowing) {
                set.start()
            }
            runningUpgradeAnimatorSet = set
        }
    }

    private fun startNextQueued() {
        // On an empty queue this stores null and frees the slot, so the next startOrQueue starts
        // its set at once.
        runningUpgradeAnimatorSet = pendingAnimatorSets.removeFirstOrNull()
        // A set taken from the queue has not been started, so animationStart takes its start
        // branch.
        if (!isGameLifecycleAndAdShowShowing) {
            animationStart()
        }
    }

    /**
     * 游戏声明周期和广告播放时的展示状态
     */
    private var isGameLifecycleAndAdShowShowing = false

    private fun breakPiggy(reward: RewardConfig, onFinished: () -> Unit) {
        val flyAnim = createRedPacketFlyAnim()
        val breakPiggyAnim = createBreakPiggyAnim()
        // Plays the red packet fly animation and then the piggy animation as one set, so the held
        // slot covers both.
        AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // The reference moves to the next queued set only on end, so a cancelled set
                    // stays stored and onFinished is not called for it.
                    startNextQueued()
                    onFinished()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            playSequentially(flyAnim, breakPiggyAnim)
            startOrQueue(this)
        }
    }

    /**
     * Returns 0 when task2 is null or progress2 is neither 1 nor 2. Any positive result is rounded
     * up by autoAddMoney before it is added.
     */
    private fun calculateAutoAddMoney(reward: RewardConfig): Float {
        return reward.task2?.run {
            when (reward.progress2) {
                1 -> {
                    // The reward is raised to at least 200, so a taskReward2 of 150 counts as 200.
                    val rewardMoney = (if (this.taskReward2 >= 200) this.taskReward2 else 200).toFloat()
                    // Example for progress 1: rewardMoney 200, checkpoint2 10, level2 2 gives 200
                    // / 8 = 25 per level. With coins2 5 the target is (5 - 2 + 1) * 25 = 100.
                    val eachLevelMoney = rewardMoney / (this.checkpoint2 - reward.level2)
                    val targetMoney = (reward.coins2 - reward.level2 + 1) * eachLevelMoney
                    val alreadyHaveMoney = this@EnhancedRedPacketPiggyBankView.currentRedPacket
                    if (alreadyHaveMoney >= targetMoney) { //  如果已经够了，就不加了
                        0f
                    } else {   //  如果还没有够，就按当前金额比例计算补充金额
                        val currentMoneyPercent = alreadyHaveMoney / targetMoney
                        // Both lower bands use the same formula, p/20 - 1 + random * 3 with random
                        // in [0, 1), clamped to at least 1. With p = 0.4 the raw value is in
                        // [-0.98, 2.02), so the result is in [1, 2.02) and ceil makes it 1, 2 or
                        // 3.
                        when {
                            currentMoneyPercent >= 0 && currentMoneyPercent < 0.3f -> {
                                (currentMoneyPercent / 20 - 1 + Math.random() * (currentMoneyPercent / 20 + 1 - (currentMoneyPercent / 20 - 1) + 1)).toFloat().coerceAtLeast(1f)
                            }
                            currentMoneyPercent >= 0.3f && currentMoneyPercent < 0.7f -> {
                                (currentMoneyPercent / 20 - 1 + Math.random() * (currentMoneyPercent / 20 + 1 - (currentMoneyPercent / 20 - 1) + 1)).toFloat().coerceAtLeast(1f)
                            }
                            currentMoneyPercent >= 0.7f -> { //  只补充1
                                1f
                            }
                            else -> {
                                // A negative or NaN ratio matches no band and adds nothing.
                                0f
                            }
                        }
                    }
                }
                // Progress 2 measures the amount against the whole reward, not a per-level share.
                // For example, a reward of 300 with 90 held gives 0.3, which falls in the middle
                // band.
                2 -> {
                    val rewardMoney = (if (this.taskReward2 >= 200) this.taskReward2 else 200) * 1f
                    if (this@EnhancedRedPacketPiggyBankView.currentRedPacket >= rewardMoney) {
                        0f
                    } else {
                        val currentMoneyPercent = this@EnhancedRedPacketPiggyBankView.currentRedPacket / rewardMoney
                        when {
                            currentMoneyPercent >= 0 && currentMoneyPercent < 0.3f -> {
                                (currentMoneyPercent / 20 - 1 + Math.random() * (currentMoneyPercent / 20 + 1 - (currentMoneyPercent / 20 - 1) + 1)).toFloat().coerceAtLeast(1f)
                            }
                            currentMoneyPercent >= 0.3f && currentMoneyPercent < 0.7f -> {
                                (currentMoneyPercent / 20 - 1 + Math.random() * (currentMoneyPercent / 20 + 1 - (currentMoneyPercent / 20 - 1) + 1)).toFloat().coerceAtLeast(1f)
                            }
                            currentMoneyPercent >= 0.7f -> { //  只补充1
                                1f
                            }
                            else -> {
                                0f
                            }
                        }
                    }
                }
                else -> {
                    // Any other progress2 value adds nothing.
                    0f
                }
            }
        } ?: 0f
    }

    private fun createAutoAddMoneyTextAnim(addedMoney: Int): Animator {
        val fontMetrics = binding.tvAddMoney.paint.fontMetrics
        // The label moves up by the container height minus one text line. For example, a 60 px
        // container with a 20 px line gives -40.
        val realDistance = -(binding.flAddMoney.height - (fontMetrics.bottom - fontMetrics.top)) * 1f
        val anim1 = ObjectAnimator.ofFloat(binding.tvAddMoney, StringDecoder.decode("WUBRXUBYWUFRWFl0"), 0f, realDistance).apply {
            duration = 300
        }
        // Animates from 0 to 0, so it only adds a 300 ms hold after anim1.
        val anim2 = ValueAnimator.ofFloat(0f, 0f).apply {
            duration = 300
        }
        val animatorSet = AnimatorSet().apply {
            // The interpolator set on the AnimatorSet is applied to its child animators.
            interpolator = AccelerateDecelerateInterpolator()
            playSequentially(anim1, anim2)
            play(anim1)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // autoAddMoney stores the new total before this set is built, so tvRedPacket
                    // already shows the total including the added amount.
                    binding.tvAddMoney.text = "+${addedMoney}元"
                    binding.tvAddMoney.visibility = View.VISIBLE
                    binding.tvRedPacket.text = currentRedPacket.toInt().toString() + "元"
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Clears the label and moves it back to translationY 0, so the next run starts
                // from the same place.
                override fun onAnimationEnd(animation: Animator) {
                    binding.tvAddMoney.text = ""
                    binding.tvAddMoney.visibility = View.INVISIBLE
                    binding.tvAddMoney.translationY = 0f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        return animatorSet
    }

    /**
     * Drives laPiggy's frame from a ValueAnimator instead of laPiggy's own playback, so pausing
     * the owning set also freezes the piggy.
     */
    private fun createBreakPiggyAnim(): Animator {
        val breakPiggy = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = binding.laPiggy.duration
            addUpdateListener {
                // A value that is not a Float falls back to the first frame.
                binding.laPiggy.progress = it.animatedValue as? Float ?: 0f
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The amount is blanked while the piggy breaks.
                    binding.tvRedPacket.text = ""
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.laPiggy.progress = 0f
                    // updateTaskRewardOnFinishTask sets the amount to 1 before this end runs, so
                    // the label shows 1 after a break.
                    binding.tvRedPacket.text = currentRedPacket.toInt().toString() + "元"
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        return breakPiggy
    }

    /**
     * Like the piggy animation, the fly frame is driven by this animator over laRedPacketFly's own
     * duration.
     */
    private fun createRedPacketFlyAnim(): Animator {
        val flyRedPacket = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = binding.laRedPacketFly.duration
            addUpdateListener {
                binding.laRedPacketFly.progress = it.animatedValue as? Float ?: 0f
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Looks up an effect keyed by the context's string form and starts it only if
                    // one is found.
                    FlyEffectFactory.forKey(this@EnhancedRedPacketPiggyBankView.context.toString())?.start()
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Rewinds to the first frame so the animation can be built again and replay
                    // from the start.
                    binding.laRedPacketFly.progress = 0f
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        }
        return flyRedPacket
    }

    /**
     * Returns an empty string when task2 is null or progress2 is neither 1 nor 2. For progress 2
     * the tip is taskName2 as it stands.
     */
    private fun getBottomTips(reward: RewardConfig) = reward.task2?.run {
        when (reward.progress2) {
            1 -> {
                val tmpLevel = reward.level2
                val tmpCoins = reward.coins2
                // This check runs first, so it wins even when coins2 also equals level2.
                val result = if (tmpCoins == this.checkpoint2 - 1) {
                    StringDecoder.decode("xY231a+Y3bCL")
                } else if (tmpCoins == tmpLevel) {
                    StringDecoder.decode("xY231J+Y") + (this.checkpoint2 - reward.bonus2) + "关"
                } else {
                    // Example: checkpoint2 10, coins2 4, bonus2 1 puts 10 - 4 - 1 = 5 before the 关
                    // suffix.
                    StringDecoder.decode("yLS924yz") + (this.checkpoint2 - tmpCoins - reward.bonus2) + "关"
                }
                result
            }
            2 -> {
                this.taskName2
            }
            else -> {
                ""
            }
        }
    } ?: ""

    /**
     * Reads the amount under the current gameAppId, so initial has to set the id before calling
     * this.
     */
    private fun reset() {
        binding.laPiggy.progress = 0f
        binding.laRedPacketFly.progress = 0f
        binding.tvRedPacket.text = currentRedPacket.toInt().toString() + "元"
        binding.tvBottomTips.text = ""
    }

    /**
     * Non-null while a set owns the slot, including when it is paused or not yet started.
     */
    private var runningUpgradeAnimatorSet: AnimatorSet? = null
    /**
     * Sets wait here in arrival order until the held set ends.
     */
    private val pendingAnimatorSets = ArrayDeque<AnimatorSet>()
    /**
     * Empty until initial assigns item.title, and it keys every amount read and write.
     */
    private var gameAppId: String = ""
    /**
     * No value is cached in the view: every read and write of this property calls AppPrefs with
     * gameAppId.
     */
    private var currentRedPacket: Float
        get() = AppPrefs.getFloatIn(gameAppId)
        set(value) {
            AppPrefs.setFloatIn(value, gameAppId)
        }

    /**
     * When the computed amount is zero or less, onFinished runs at once and no animation is
     * queued.
     */
    fun autoAddMoney(reward: RewardConfig, onFinished: () -> Unit) {
        val autoAddMoney = calculateAutoAddMoney(reward)
        if (autoAddMoney <= 0) {
            onFinished()
            return
        }
        // Rounds up, so 1.4 becomes 2. The amount is stored right away, before the animation plays
        // or even starts.
        val tmpMoney = ceil(autoAddMoney).toFloat()
        this.currentRedPacket += tmpMoney
        val createRedPacketFlyAnim = createRedPacketFlyAnim()
        val createAutoAddMoneyTextAnim = createAutoAddMoneyTextAnim(tmpMoney.toInt())
        AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    startNextQueued()
                    onFinished()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            // The fly animation plays first and the text rise after it, and onFinished runs only
            // after both.
            playSequentially(createRedPacketFlyAnim, createAutoAddMoneyTextAnim)
            startOrQueue(this)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Records laPiggy's bounds relative to this view after every layout pass, so the helper
        // works with current bounds.
        dragViewHelper.piggyBounds.set(binding.laPiggy.left, binding.laPiggy.top, binding.laPiggy.right, binding.laPiggy.bottom)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event goes to super. Every other event is handed to the helper, whose result is
        // returned without calling super.
        ev ?: return super.dispatchTouchEvent(ev)
        return dragViewHelper.handleTouchEvent(ev)
    }

    fun hide() {
        // After this call, game state events no longer pause or resume animations.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Takes item.title as the storage key, then shows the stored amount and the tip for this
     * reward.
     */
    fun initial(item: ActivityItem, reward: RewardConfig) {
        gameAppId = item.title
        reset()
        val bottomTips = getBottomTips(reward)
        binding.tvBottomTips.text = bottomTips
    }

    fun locate() {
        // Deferred with post and applied only when the parent gives FrameLayout.LayoutParams.
        // Otherwise the position is left unchanged.
        post {
            (this.layoutParams as? FrameLayout.LayoutParams)?.run {
                leftMargin = dragViewHelper.screenWidth - context.resources.getDimensionPixelSize(R.dimen.wan_dp_91)
                topMargin = (dragViewHelper.screenHeight * 0.45897436f).toInt()
                this@EnhancedRedPacketPiggyBankView.layoutParams = this
            }
        }
    }

    init {
        // Inflates into this view first, then binds to the children that now exist.
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_enhanced_redpacket_piggy_bank, this)
        binding = WanGameBusinessLayoutEnhancedRedpacketPiggyBankBinding.bind(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GameStateEvent) {
        // In the background the flag also keeps startOrQueue and startNextQueued from starting new
        // sets.
        this.isGameLifecycleAndAdShowShowing = !event.isForeground
        if (event.isForeground) {
            animationStart()
        } else {
            animationStop()
        }
    }

    fun show() {
        // The check keeps repeated show calls from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    /**
     * Only refreshes the tip text and leaves the amount and animations alone.
     */
    fun updateTaskReward(reward: RewardConfig) {
        val bottomTips = getBottomTips(reward)
        binding.tvBottomTips.text = bottomTips
    }

    /**
     * Refreshes the tip, queues the break and only then resets the amount to 1. Because that reset
     * is synchronous, the break's end listener shows 1.
     */
    fun updateTaskRewardOnFinishTask(reward: RewardConfig, onFinished: () -> Unit) {
        updateTaskReward(reward)
        breakPiggy(reward, onFinished)
        this.currentRedPacket = 1f
    }
}
