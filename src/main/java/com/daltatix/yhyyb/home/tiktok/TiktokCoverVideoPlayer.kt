package com.daltatix.yhyyb.home.tiktok

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.interpolator.view.animation.FastOutLinearInInterpolator

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.litao.slider.NiftySlider
import com.litao.slider.effect.AnimationEffect
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.LayoutTiktokCoverVideoOperateGameBinding
import unnamed.AuthStateStore
import unnamed.CoverItem
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ToastUtil
import kotlin.math.abs

class TiktokCoverVideoPlayer : StandardGSYVideoPlayer {
    interface ActionCallback {
        fun onTipsClick(coverItem: CoverItem, index: Int)

        fun onGamePlayClick(coverItem: CoverItem, index: Int)

        fun onShareClick(coverItem: CoverItem, index: Int)

        fun onLikeClick(coverItem: CoverItem, index: Int)
    }

    private var coverItem: CoverItem? = null
    private var playIcon: ImageView? = null
    private var progressSlider: NiftySlider? = null
    private var likeAnimation: LottieAnimationView? = null
    private var likeText: TextView? = null

    var callback: ActionCallback? = null

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun getLayoutId(): Int {
        return R.layout.layout_tiktok_cover_video
    }

    override fun y(context: Context?) {
        super.y(context)

        if (context == null) return

        playIcon = findViewById<ImageView?>(R.id.ivPlay)

        progressSlider = findViewById<NiftySlider?>(R.id.nifty_slider)

        likeAnimation = findViewById<LottieAnimationView?>(R.id.ivLike)
        // The like animations are named by hidden (blank) asset names, which cannot load: log the
        // failure instead of Lottie's default of throwing it.
        likeAnimation?.setFailureListener { error -> Logger.error(error.toString()) }

        likeText = findViewById<TextView?>(R.id.tvLike)

        initSlider()

        if (n3 != null) {
            if (j == -1 || j == 0 || j == 7) {
                n3.visibility = VISIBLE
            }
        }
    }

    fun bindCover(coverItem: CoverItem, index: Int) {
        this.coverItem = coverItem
        val thumbImage = findViewById<ImageView?>(R.id.thumbImage)
        if (thumbImage != null) {
            Glide.with(getContext()).load(coverItem.coverUrl()).into(thumbImage)
        }

        val clGame = findViewById<ConstraintLayout?>(R.id.clGame)
        if (clGame != null) {
            if (coverItem.gameBean() != null) {
                clGame.visibility = VISIBLE

                val tvPlay = clGame.findViewById<TextView?>(R.id.tvGamePlay)
                if (tvPlay != null) {
                    ClickUtils.applySingleDebouncing(tvPlay) { view ->
                        if (callback != null) {
                            callback!!.onGamePlayClick(coverItem, index)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }

                bindGameInfo(coverItem)
            } else {
                clGame.visibility = GONE

                val tvPlay = clGame.findViewById<TextView?>(R.id.tvGamePlay)
                if (tvPlay != null) {
                    tvPlay.setOnClickListener(null)
                }
            }
        }

        val clTips = findViewById<ConstraintLayout?>(R.id.clTips)
        if (clTips != null) {
            if (coverItem.gameBean() != null) {
                clTips.visibility = GONE

                val tvTips = clTips.findViewById<TextView?>(R.id.tvGameTips)
                if (tvTips != null) {
                    tvTips.setOnClickListener(null)
                }
            } else {
                clTips.visibility = VISIBLE

                val tvTips = clTips.findViewById<TextView?>(R.id.tvGameTips)
                if (tvTips != null) {
                    ClickUtils.applySingleDebouncing(tvTips) { view ->
                        if (callback != null) {
                            callback!!.onTipsClick(coverItem, index)
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                }
            }
        }

        bindLikeClick(coverItem, index)
        bindShareButtons(coverItem, index)
    }

    private fun bindGameInfo(coverItem: CoverItem) {
        val bean = coverItem.gameBean()
        if (bean == null) return

        val clGame = findViewById<ConstraintLayout?>(R.id.clGame)
        if (clGame == null) return

        val binding = LayoutTiktokCoverVideoOperateGameBinding.bind(clGame)
        val radius = context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
        Glide.with(context)
            .load(bean.iconUrl)
            .apply(RequestOptions().transform(RoundedCorners(radius)))
            .placeholder(R.drawable.bg_f4f4f4_c14)
            .into(binding.ivGameIcon)
        binding.tvGameName.setText(bean.productName)
        binding.tvGameSubTitle.setText(bean.simpleDesc)
        if (AuthStateStore.getInstance().isVip()) {
            binding.ivRedPacket.visibility = GONE
            binding.tvGameRedPacket.visibility = GONE
        } else {
            binding.ivRedPacket.visibility = VISIBLE
            binding.tvGameRedPacket.visibility = VISIBLE
            binding.tvGameRedPacket.setText("${bean.income}元")
        }
    }

    private fun bindLikeClick(coverItem: CoverItem, index: Int) {
        if (likeAnimation != null) {
            updateLikeState(coverItem)

            ClickUtils.applySingleDebouncing(likeAnimation) { view ->
                toggleLike()

                if (callback != null) {
                    callback!!.onLikeClick(coverItem, index)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    private fun updateLikeState(coverItem: CoverItem) {
        val liked = coverItem.isLiked()
        val likeCount = coverItem.likeCount()

        if (likeAnimation != null) {
            if (liked) {
                likeAnimation!!.setAnimation(StringDecoder.decode(""))
            } else {
                likeAnimation!!.setAnimation(StringDecoder.decode(""))
            }
        }

        if (likeAnimation != null) {
            likeAnimation!!.setProgress(1f)
        }

        if (likeText != null) {
            likeText!!.setText("" + likeCount)
        }
    }

    private fun toggleLike() {
        val coverItem = this.coverItem
        if (coverItem == null) return

        val likedBefore = coverItem.isLiked()
        coverItem.toggleLiked()

        if (likedBefore) {
            if (likeAnimation != null) {
                likeAnimation!!.setAnimation(StringDecoder.decode(""))
            }
        } else {
            if (likeAnimation != null) {
                likeAnimation!!.setAnimation(StringDecoder.decode(""))
            }
        }

        if (likeText != null) {
            likeText!!.setText("" + (coverItem.likeCount() ?: ""))
        }

        if (likeAnimation != null) {
            likeAnimation!!.addAnimatorListener(LikeAnimatorListener())
        }

        if (likeAnimation != null) {
            likeAnimation!!.playAnimation()
        }
    }

    private fun bindShareButtons(coverItem: CoverItem, index: Int) {
        val ivShare = findViewById<ImageView?>(R.id.ivShare)
        if (ivShare != null) {
            if (AuthStateStore.getInstance().isVip()) {
                ivShare.visibility = GONE
            } else {
                ivShare.visibility = VISIBLE
                ClickUtils.applySingleDebouncing(
                    ivShare
                ) { view ->
                    if (callback != null) {
                        callback!!.onShareClick(coverItem, index)
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }

        val tvShare = findViewById<TextView?>(R.id.tvShare)
        if (tvShare != null) {
            if (AuthStateStore.getInstance().isVip()) {
                tvShare.visibility = GONE
            } else {
                tvShare.visibility = VISIBLE
            }
        }
    }

    private fun applyDefaultSliderColors() {
        if (progressSlider == null) return
        val slider = progressSlider!!

        val track = Color.WHITE
        val thumb = Color.WHITE
        val trackInactiveTrack = ColorUtils.setAlphaComponent(
            Color.WHITE,
            77
        )

        slider.setTrackTintList(ColorStateList.valueOf(track))
        slider.setTrackInactiveTintList(ColorStateList.valueOf(trackInactiveTrack))
        slider.setThumbTintList(ColorStateList.valueOf(thumb))
    }

    private fun applyDimSliderColors() {
        if (progressSlider == null) return
        val slider = progressSlider!!

        // The thumb colour is a hidden string, blank here, which parseColor refuses: the thumb's tint stays.
        val track = ColorUtils.setAlphaComponent(
            Color.WHITE,
            51
        )
        val trackInactiveTrack = ColorUtils.setAlphaComponent(
            Color.WHITE,
            17
        )

        slider.setTrackTintList(ColorStateList.valueOf(track))
        slider.setTrackInactiveTintList(ColorStateList.valueOf(trackInactiveTrack))
    }

    private fun initSlider() {
        if (progressSlider == null) return

        val slider = progressSlider!!

        val trackColor = ColorUtils.setAlphaComponent(
            Color.WHITE,
            17
        )

        val effect = AnimationEffect(slider)
        val size4 = ToastUtil.getDimenPx(getContext(), R.dimen.wan_dp_4)
        val size8 = ToastUtil.getDimenPx(getContext(), R.dimen.wan_dp_8)
        val size12 = ToastUtil.getDimenPx(getContext(), R.dimen.wan_dp_12)
        val size16 = ToastUtil.getDimenPx(getContext(), R.dimen.wan_dp_16)
        effect.setTrackCornerRadius(size4)
        effect.setTrackHeight(size8)
        effect.setTrackHeightPressed(size8)
        effect.setTrackInsideCornerSize(size4)
        effect.setTrackHighlightColor(Color.WHITE)
        effect.setTrackHighlightColorPressed(Color.WHITE)
        effect.setTrackColor(trackColor)
        effect.setThumbRadius(size12)
        effect.setThumbRadiusPressed(size16)
        effect.setThumbStrokeWidth(size8)
        effect.setThumbStrokeWidthPressed(size4)
        effect.setThumbColor(Color.WHITE)
        effect.setThumbColorPressed(
            ColorUtils.setAlphaComponent(Color.WHITE, 221)
        )
        effect.setThumbStrokeColor(
            ColorUtils.setAlphaComponent(
                Color.WHITE,
                51
            )
        )
        effect.setInterpolator(FastOutLinearInInterpolator())

        slider.setEffect(effect)

        applyDefaultSliderColors()
        slider.setThumbRadius(ToastUtil.getDimenPx(slider.getContext(), R.dimen.wan_dp_4))
        slider.setThumbShadowColor(Color.BLACK)

        slider.setOnSliderTouchStartListener {
            X2 = true
        }

        slider.setOnSliderTouchStopListener { touchedSlider ->
            if (N != null && A()) {
                if (B()) {
                    Logger.debug(StringDecoder.decode(""))
                    N.onClickSeekbarFullscreen(
                        H,
                        J,
                        slider
                    )
                } else {
                    Logger.debug(StringDecoder.decode(""))
                    N.onClickSeekbar(H, J, slider)
                }
            }
            if (getGSYVideoManager() != null && w) {
                try {
                    val seekTime =
                        touchedSlider.value.toInt() * getDuration() / 100
                    getGSYVideoManager().seekTo(seekTime.toLong())
                } catch (e: Exception) {
                    Logger.error(e.toString())
                }
            }
            X2 = false
        }

        slider.setOnValueChangeListener { _, value, fromUser ->
            O0(
                fromUser,
                value.toInt()
            )
        }
    }


    override fun D0() {
        super.D0()
        if (progressSlider != null) {
            progressSlider!!.setValue(0f)
        }
    }

    override fun G0() {
        super.G0()
        if (progressSlider != null) {
            progressSlider!!.setValue(0f)
        }
        if (progressSlider != null) {
            progressSlider!!.setSecondaryValue(0f)
        }
    }

    override fun J0(
        progress: Int,
        secProgress: Int,
        currentTime: Int,
        totalTime: Int,
        fromTouch: Boolean
    ) {
        super.J0(progress, secProgress, currentTime, totalTime, fromTouch)
        if (progress != 0 || fromTouch) {
            if (progressSlider != null) {
                progressSlider!!.setValue(progress.toFloat())
            }
            if (progressSlider != null) {
                progressSlider!!.setSecondaryValue(secProgress.toFloat())
            }
        }
    }

    override fun M0(view: View?, visibility: Int) {
        if (view == n3 && visibility != VISIBLE) {
            return
        }
        super.M0(view, visibility)
    }

    override fun Z0() {
        super.Z0()
        if (L2) {
            val duration = getDuration()
            val progress = z2 * 100 / (if (duration == 0) 1 else duration)
            if (progressSlider != null) {
                progressSlider!!.setValue(progress.toFloat())
            }
        }
    }

    override fun f(code: Int, extra: Int) {
        super.f(code, extra)
        Logger.record(
            StringDecoder.decode("") + H +
                StringDecoder.decode("") + code +
                StringDecoder.decode("") + extra
        )
        ToastUtil.show(context, StringDecoder.decode(""))
    }

    override fun g(surface: Surface?) {
        super.g(surface)
        if (n3 != null && n3.visibility == VISIBLE) {
            n3.visibility = INVISIBLE
        }
    }

    override fun a(surface: Surface?) {
        super.a(surface)
        if (GSYVideoType.getRenderType() != 0) {
            if (n3 != null && n3.visibility == VISIBLE) {
                n3.visibility = INVISIBLE
            }
        }
    }

    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        // raw state values of the base player
        when (j) {
            2 -> {
                M0(playIcon, INVISIBLE)
                applyDimSliderColors()
            }

            3 -> {
                M0(playIcon, INVISIBLE)
                applyDefaultSliderColors()
            }

            5 -> {
                M0(playIcon, VISIBLE)
                applyDefaultSliderColors()
            }

            6 -> {
                if (progressSlider != null) {
                    progressSlider!!.setValue(100f)
                }
            }
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v == null) {
            return false
        }
        if (event == null) {
            return false
        }
        val id: Int = v.id
        val x = event.x
        val y = event.y
        if (id == R.id.nifty_slider) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    f0()
                    g0()
                    var vpdown: ViewParent? = getParent()
                    while (vpdown != null) {
                        vpdown.requestDisallowInterceptTouchEvent(true)
                        vpdown = vpdown.getParent()
                    }
                }

                MotionEvent.ACTION_UP -> {
                    S0()
                    Logger.debug(
                        hashCode().toString() + StringDecoder.decode("")
                    )

                    T0()
                    var vpup: ViewParent? = getParent()
                    while (vpup != null) {
                        vpup.requestDisallowInterceptTouchEvent(false)
                        vpup = vpup.getParent()
                    }

                    H2 = -1f
                }

                MotionEvent.ACTION_MOVE -> {
                    g0()
                    var vpdown: ViewParent? = getParent()
                    while (vpdown != null) {
                        vpdown.requestDisallowInterceptTouchEvent(true)
                        vpdown = vpdown.getParent()
                    }
                }
            }
        } else if (id == R.id.surface_container) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> W0(x, y)
                MotionEvent.ACTION_MOVE -> {
                    val deltaX = x - E2
                    val deltaY = y - F2
                    val absDeltaX = abs(deltaX.toDouble()).toFloat()
                    val absDeltaY = abs(deltaY.toDouble()).toFloat()
                    if ((u && S2 || R2 && !u) && !L2 && !K2 && !N2) {
                        Y0(absDeltaX, absDeltaY)
                    }

                    X0(deltaX, deltaY, y)
                }

                MotionEvent.ACTION_UP -> {
                    S0()
                    Z0()
                    Logger.debug(
                        hashCode().toString() + StringDecoder.decode("")
                    )
                    T0()

                    if (P2 && M2) {
                        return true
                    }
                    p0()
                }

                else -> {}
            }
            s3.onTouchEvent(event)
        } else {
            return super.onTouch(v, event)
        }

        return false
    }

    override fun U0(event: MotionEvent?) {
    }

    /** Puts back the still like image and count once the like animation has played. */
    inner class LikeAnimatorListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            likeAnimation?.removeAnimatorListener(this)
            coverItem?.let { updateLikeState(it) }
        }
    }
}
