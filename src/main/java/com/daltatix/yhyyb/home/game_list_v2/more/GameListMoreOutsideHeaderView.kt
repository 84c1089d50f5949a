/*
 * A header that inflates its layout into itself. It shows a money amount and a withdraw button,
 * and the button's clicks go to the callback given with setCallback.
 */
package com.daltatix.yhyyb.home.game_list_v2.more

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.daltatix.yhyyb.databinding.PageGameClassificationOutsideJumpBinding

/**
 * 外跳游戏列表头部：提现卡金额与提现按钮。
 */
class GameListMoreOutsideHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = PageGameClassificationOutsideJumpBinding.inflate(LayoutInflater.from(context), this, true)
    private var callback: ClickCallback? = null

    init {
        // Clicks made before setCallback are dropped because callback is still null.
        binding.tvWithdraw.setOnClickListener { callback?.onClick() }
    }

    fun setCallback(callback: ClickCallback) {
        this.callback = callback
    }

    fun updateMoney(money: Float) {
        // Uses Kotlin's Float text, so 12.5f shows "12.5元" and 3f shows "3.0元".
        binding.tvMoney.text = "${money}元"
    }

    interface ClickCallback {
        fun onClick()
    }
}
