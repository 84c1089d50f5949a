package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketRedeemCodeBinding
import org.json.JSONObject
import unnamed.GameApi
import unnamed.RedeemResult
import unnamed.StringDecoder
import unnamed.EventTracker
import unnamed.ToastUtil

/**
 * 红包兑换码兑换
 */
@SuppressLint("ViewConstructor")
class GameEnhancedRedPacketRedeemCodeDialog(
    context: Context,
    private val redeemQqDeeplink: String,
    private val callback: RedeemCallback
) : FullScreenPopupView(context) {

    private var binding: WanGameBusinessDialogEnhancedRedpacketRedeemCodeBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_enhanced_redpacket_redeem_code
    }

    override fun onCreate() {
        super.onCreate()
        val binding = WanGameBusinessDialogEnhancedRedpacketRedeemCodeBinding.bind(contentView)
        this.binding = binding

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // redeem
        ClickUtils.applySingleDebouncing(binding.tvConfirm) {
            KeyboardUtils.hideSoftInput(this)
            execRedeem(binding.etRedeem.text.toString())

            JSONObject().let { props ->
                props.put(StringDecoder.decode(""), StringDecoder.decode(""))
                props.put(StringDecoder.decode(""), StringDecoder.decode(""))

                EventTracker.sendEvent(
                    StringDecoder.decode(""),
                    props
                )
            }
        }

        // link QQ
        SpanUtils.with(binding.go2QQ)
            .append(StringDecoder.decode(""))
            // The link colour is a hidden string, blank here, which Color.parseColor cannot read: the text colour stays.
            .setUnderline()
            .create()
        ClickUtils.applySingleDebouncing(binding.go2QQ) {
            try {
                context.startActivity(Intent().apply {
                    data = Uri.parse(redeemQqDeeplink)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            } catch (e: Exception) {
                ToastUtil.show(context, StringDecoder.decode(""))
            }

            JSONObject().let { props ->
                props.put(StringDecoder.decode(""), StringDecoder.decode(""))
                props.put(StringDecoder.decode(""), StringDecoder.decode(""))
                EventTracker.sendEvent(
                    StringDecoder.decode(""),
                    props
                )
            }
        }

    }

    override fun doAfterShow() {
        super.doAfterShow()

        JSONObject().let { props ->
            props.put(StringDecoder.decode(""), StringDecoder.decode(""))
            EventTracker.sendEvent(
                StringDecoder.decode(""),
                props
            )
        }

    }

    private fun execRedeem(code: String) {

        GameApi.fetchRedeemResult(code) { success, redeemResult, _, _ ->
            if (success && redeemResult != null) {
                if (redeemResult.code == 0) {
                    execRedeemSuccess(redeemResult)
                    // 兑换成功后通知回调
                    callback.onRedeemSuccess()
                } else {
                    ToastUtil.show(context, redeemResult.message)
                }
            } else {
                ToastUtil.show(context, StringDecoder.decode(""))
            }
        }

    }

    private fun execRedeemSuccess(result: RedeemResult) {
        val binding = binding ?: return

        binding.clRedeem.visibility = View.GONE
        binding.flResult.visibility = View.VISIBLE

        result.redBagReward?.let {
            binding.redBagRequestItem.apply {
                setPicture(StringDecoder.decode(""))
                setTitle("+${it.amount}元")
                setSubTitle(StringDecoder.decode(""))
            }
        } ?: also {
            binding.redBagRequestItem.visibility = View.GONE
        }


        result.cashReward?.let {
            binding.cashRequestItem.apply {
                setPicture(StringDecoder.decode(""))
                setTitle("+${it.amount}元")
                setSubTitle(StringDecoder.decode(""))
            }
        } ?: also {
            binding.cashRequestItem.visibility = View.GONE
        }


        ClickUtils.applySingleDebouncing(binding.ivRequestBtn) {
            dismiss()
        }

        // 执行动画
        binding.lottieAnimView.addAnimatorListener(ResultAnimatorListener(binding))
        binding.lottieAnimView.playAnimation()

    }

    class ResultAnimatorListener(
        private val binding: WanGameBusinessDialogEnhancedRedpacketRedeemCodeBinding
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            binding.clResult.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    interface RedeemCallback {
        fun onRedeemSuccess()
    }

    companion object {
        fun show(context: Context, redeemQqDeeplink: String, callback: RedeemCallback) {
            // The shadow colour is a hidden string, blank here, which Color.parseColor cannot read: the default shadow is used.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(
                    GameEnhancedRedPacketRedeemCodeDialog(
                        context,
                        redeemQqDeeplink,
                        callback
                    )
                )
                .show()
        }
    }

}
