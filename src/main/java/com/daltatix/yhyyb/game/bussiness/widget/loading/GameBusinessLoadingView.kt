/*
 * Shows a game's loading screen: a progress bar driven through four timed stages and a tip text
 * with an animated suffix. onRunningGame turns the game level into a duration multiplier, starts
 * the staged progress and loads the icon and name, showAndLoading starts the looping tip, and hide
 * cancels both animators. The two animators share the tips field, which the progress set replaces
 * when it ends and the tip loop reads on every update.
 */
package com.daltatix.yhyyb.game.bussiness.widget.loading

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessLayoutLoadingBinding

import java.util.Collections

import unnamed.ActivityItem
import com.bumptech.glide.Glide
import unnamed.StringDecoder

class GameBusinessLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : GameContainerLoadingView(context, attrs) {

    private val binding: WanGameBusinessLayoutLoadingBinding
    private var loadingAnimatorSet: AnimatorSet? = null
    private var tipsAnimator: ValueAnimator? = null
    private var tips = StringDecoder.decode("y4qI1bu73b+Y34qQ1oie")

    init {
        LayoutInflater.from(context).inflate(R.layout.wan_game_business_layout_loading, this)
        binding = WanGameBusinessLayoutLoadingBinding.bind(this)
    }

    override fun hide() {
        visibility = GONE
        loadingAnimatorSet?.cancel()
        tipsAnimator?.cancel()
    }

    override fun onRunningGame(
        activityItem: ActivityItem
    ) {
        // A missing config yields level 0 and so the base speed.
        val levelA = activityItem.config?.levelA ?: 0
        // Higher levels stretch every stage: level 50 gives 1.5, so the stages last 3000, 4500,
        // 1500 and 750 ms, 9750 ms in all instead of 6500. Levels of 20 and below, negatives
        // included, keep 1.0.
        val levelSpeedMultiple = when (levelA) {
            in 21..40 -> 1.25f
            in 41..60 -> 1.5f
            in 61..80 -> 1.75f
            in 81..100 -> 1.9f
            else -> {
                if (levelA > 100) {
                    2.0f
                } else {
                    1.0f
                }
            }
        }
        loadingAnimatorSet(levelSpeedMultiple)
        // A null icon URL becomes an empty string before loading.
        Glide.with(context)
            .load(activityItem.config?.extraA ?: "")
            .into(binding.ivGameIcon)
        binding.tvGameName.text = activityItem.config?.extraB ?: ""
    }

    override fun showAndLoading() {
        tipsAnimatorSet()
    }

    /**
     * Plays four stages back to back on the same decoded property: 0 to 50 with easing, then
     * linearly to 75, 90 and 95, so this set never moves the bar past 95.
     */
    private fun loadingAnimatorSet(multiple: Float) {
        val progressBar = binding.progressBar
        val animatorSet = AnimatorSet()

        val animator1 = ObjectAnimator.ofFloat(progressBar, StringDecoder.decode("XUBfVEFRS0Y="), 0f, 50f).apply {
            duration = (2000 * multiple).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }
        val animator2 = ObjectAnimator.ofFloat(progressBar, StringDecoder.decode("XUBfVEFRS0Y="), 50f, 75f).apply {
            duration = (3000 * multiple).toLong()
            interpolator = LinearInterpolator()
        }
        val animator3 = ObjectAnimator.ofFloat(progressBar, StringDecoder.decode("XUBfVEFRS0Y="), 75f, 90f).apply {
            duration = (1000 * multiple).toLong()
            interpolator = LinearInterpolator()
        }
        val animator4 = ObjectAnimator.ofFloat(progressBar, StringDecoder.decode("XUBfVEFRS0Y="), 90f, 95f).apply {
            duration = (500 * multiple).toLong()
            interpolator = LinearInterpolator()
        }
        animatorSet.playSequentially(animator1, animator2, animator3, animator4)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // The new tip shows on the tip loop's next update, since that loop rebuilds the text
            // from this field each time.
            override fun onAnimationEnd(animation: Animator) {
                tips = StringDecoder.decode("y4qI1bu73pib0quF25Ot2rSn0LKX35CP1Iue")
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()
        // Kept so hide can cancel it.
        loadingAnimatorSet = animatorSet
    }

    @SuppressLint("SetTextI18n")
    private fun tipsAnimatorSet() {
        val initDisplayDotSize = 4
        // The old loop is cancelled first so repeated calls leave only one loop writing the text.
        tipsAnimator?.cancel()
        tipsAnimator = ValueAnimator.ofInt(0, initDisplayDotSize).apply {
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            addUpdateListener { animation ->
                val currentDisplayDotSize = (animation.animatedValue as? Int) ?: initDisplayDotSize
                binding.tvLoading.text = tips + Collections.nCopies(
                    currentDisplayDotSize, StringDecoder.decode("Aw==")
                ).joinToString("")
            }
            start()
        }
    }
}
