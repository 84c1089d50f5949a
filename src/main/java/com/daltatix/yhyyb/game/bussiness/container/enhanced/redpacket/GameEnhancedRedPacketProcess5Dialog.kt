package com.daltatix.yhyyb.game.bussiness.container.enhanced.redpacket

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogEnhancedRedpacketProcess5Binding
import com.daltatix.yhyyb.game.bussiness.widget.enhanced.redpacket.EnhancedRedPacketRewardItem2
import unnamed.DialogTranslateData
import unnamed.StringDecoder

/**
 * 领取红包弹窗 5
 * - 显示领取到的红包/现金
 * - 1500毫秒自动关闭，关闭动画：缩小，透明度变为0，位移到目标位置
 */
@SuppressLint("ViewConstructor")
class GameEnhancedRedPacketProcess5Dialog(
    context: Context,
    private val itemTypes: List<ItemType>,
    private val dialogTranslateData: DialogTranslateData,
    private val onDismissWindow: () -> Unit
) : CenterPopupView(context) {

    private var binding: WanGameBusinessDialogEnhancedRedpacketProcess5Binding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_enhanced_redpacket_process_5
    }

    override fun onCreate() {
        super.onCreate()
        val binding = WanGameBusinessDialogEnhancedRedpacketProcess5Binding.bind(contentView)
        this.binding = binding

        // 设置红包值
        var index = 0
        while (index++ < 2) {

            itemTypes.getOrNull(index - 1)?.let {
                if (index == 1) {
                    setItem(binding.receiveItem1, it)
                } else {
                    setItem(binding.receiveItem2, it)
                }
            }.also {
                if (it == null) {
                    if (index == 1) {
                        binding.receiveItem1.visibility = View.GONE
                    } else {
                        binding.receiveItem2.visibility = View.GONE
                    }
                }
            }

        }

        ThreadUtils.runOnUiThreadDelayed(
            { dismiss() }, 1500
        )
    }

    private fun setItem(item: EnhancedRedPacketRewardItem2, b: ItemType?) {

        if (b is ItemType.IntItemType) {
            item.setPicture(StringDecoder.decode(""))
            item.setSubTitle(StringDecoder.decode(""))
            item.setTitle("${b.amountValue}元")
        } else if (b is ItemType.DoubleItemType) {
            item.setPicture(StringDecoder.decode(""))
            item.setSubTitle(StringDecoder.decode(""))
            item.setTitle("${b.amountValue}元")
        } else {
            item.visibility = View.GONE
        }
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        onDismissWindow()
    }

    override fun doAfterShow() {
        super.doAfterShow()
    }

    override fun getPopupAnimator(): DialogPopupAnimator {
        return DialogPopupAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter,
            dialogTranslateData
        )
    }

    /**
     * Animator
     */
    class DialogPopupAnimator(
        view: View,
        duration: Int,
        podupAnimation: PopupAnimation,
        private val translateData: DialogTranslateData
    ) : ScaleAlphaAnimator(view, duration, podupAnimation) {

        override fun animateDismiss() {
            if (animating) return
            val targetX = translateData.x + translateData.width / 2
            val targetY = translateData.y + translateData.height / 2
            val currentX = targetView.x + targetView.width / 2
            val currentY = targetView.y + targetView.height / 2

            //从中心缩小到target所在位置
            observeAnimator(
                targetView.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .translationX(targetX - currentX)
                    .translationY(targetY - currentY)
                    .alpha(0f)
                    .setDuration(1000)
            ).start()
        }

    }

    /**
     * 展示
     */
    companion object {

        fun show(
            context: Context,
            itemTypes: List<ItemType>,
            dialogTranslateData: DialogTranslateData,
            onDismissWindow: () -> Unit
        ) {
            val dialog =
                GameEnhancedRedPacketProcess5Dialog(
                    context,
                    itemTypes,
                    dialogTranslateData,
                    onDismissWindow
                )

            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .shadowBgColor(0)
                .asCustom(dialog)
                .show()
        }
    }

    /**
     * Type
     */
    sealed class ItemType {

        data class DoubleItemType(private val amount: Double) : ItemType() {
            val amountValue
                get() = amount
        }

        data class IntItemType(private val amount: Int) : ItemType() {
            val amountValue
                get() = amount
        }
    }
}
