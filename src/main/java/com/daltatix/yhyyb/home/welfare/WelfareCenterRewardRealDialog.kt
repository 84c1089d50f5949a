package com.daltatix.yhyyb.home.welfare

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogWelfareCenterRewardRealBinding
import unnamed.StringDecoder
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class WelfareCenterRewardRealDialog(
    context: Context,
    private val type: Int,
    private val coin: String,
) : CenterPopupView(context) {

    companion object {
        fun showDialog(
            context: Context,
            type: Int,
            coin: String,
        ) {
            val dialog = WelfareCenterRewardRealDialog(context, type, coin)
            // The scrim colour is a hidden string, blank here, which parseColor refuses: the popup's own scrim shows.
            XPopup.Builder(context)
                .asCustom(dialog)
                .show()
        }
    }


    private var confirmTextChangeAnim: Animator? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_welfare_center_reward_real
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        confirmTextChangeAnim?.cancel()
    }

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun onCreate() {
        super.onCreate()
        val contentView = this.contentView
        val binding = DialogWelfareCenterRewardRealBinding.bind(contentView)
        binding.tvMoney.text = coin
        if (type == 1) {
            binding.ivBg.setImageResource(R.mipmap.img_welfare_center_reward_1)
        } else {
            binding.ivBg.setImageResource(R.mipmap.img_welfare_center_reward_3)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivConfirm.setOnClickListener {
            dismiss()
        }
        confirmTextChangeAnim = ValueAnimator.ofInt(5, 0).apply {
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
    }

}
