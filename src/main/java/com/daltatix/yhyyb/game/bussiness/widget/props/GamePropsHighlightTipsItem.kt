/*
 * Shows one Lottie animation that loops forever inside a tip area. The animation is sized to a
 * fixed fraction of the item and pinned to its bottom-end corner whenever the item's layout params
 * are set.
 */
package com.daltatix.yhyyb.game.bussiness.widget.props

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import unnamed.Logger
import unnamed.StringDecoder

class GamePropsHighlightTipsItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val animationView = LottieAnimationView(context).apply {
        setAnimation(StringDecoder.decode("SlNdVmxESlpIRGhFW1dbX11fXUxoQ0RCQx1ZR1db"))
        repeatCount = LottieDrawable.INFINITE
        // The animation is named by a hidden string, which this build cannot load: the item stays empty.
        setFailureListener { Logger.log(it.toString()) }
        // Playback starts when the view is constructed.
        playAnimation()
    }

    init {
        addView(animationView)
    }

    private val scalePercent = 0.6511628f

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)
        // Null params leave the animation's size unchanged.
        params ?: return
        // Example: a 216x96 item gives a 140x62 animation (216 * 0.6511628 = 140.6 and 96 *
        // 0.6511628 = 62.5, truncated).
        val childWidth = (params.width * scalePercent).toInt()
        val childHeight = (params.height * scalePercent).toInt()
        animationView.layoutParams = LayoutParams(childWidth, childHeight).apply {
            gravity = Gravity.BOTTOM or Gravity.END
        }
    }
}
