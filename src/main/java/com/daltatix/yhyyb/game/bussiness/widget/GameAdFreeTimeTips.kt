package com.daltatix.yhyyb.game.bussiness.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.biz.base.utils.interval.Interval
import java.util.concurrent.TimeUnit
import unnamed.StringDecoder

/**
 * Text view that counts down the remaining ad-free time.
 */
class GameAdFreeTimeTips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var interval: Interval? = null
    private var remainSkipAdMillis: Long = 0L

    init {
        visibility = View.GONE
    }

    private fun cancelInterval() {
        remainSkipAdMillis = 0
        interval?.cancel()
        interval = null
        visibility = View.GONE
    }

    private fun formatDuration(): String {
        val s = (remainSkipAdMillis / 1000).rem(60)
        val m = (remainSkipAdMillis / (1000 * 60)).rem(60)
        val h = (remainSkipAdMillis / (1000 * 60 * 60))
        return if (h > 0) {
            String.format(StringDecoder.decode(""), h, m, s)
        } else {
            String.format(StringDecoder.decode(""), m, s)
        }
    }


    private fun intervalFinishTime() {
        remainSkipAdMillis = 0
        interval = null
        visibility = View.GONE
    }

    private fun intervalUpdateTime() {
        remainSkipAdMillis = (remainSkipAdMillis - INTERVAL_PERIOD).takeIf { it > 0 } ?: 0L
        text = StringDecoder.decode("") + formatDuration()
    }


    fun show(
        remainSkipAdMillis: Long,
    ) {

        cancelInterval()
        if (remainSkipAdMillis <= 0) {
            return
        }
        visibility = View.VISIBLE
        this.remainSkipAdMillis = remainSkipAdMillis
        text = StringDecoder.decode("") + formatDuration()


        interval = Interval(0, 1, TimeUnit.SECONDS, remainSkipAdMillis / 1000)
            .subscribe {
                intervalUpdateTime()
            }.apply {
                (context as? FragmentActivity)?.let {
                    this.life(it)
                }
            }.finish {
                intervalFinishTime()
            }.start()

    }

    companion object {
        private const val INTERVAL_PERIOD: Long = 1000
    }
}
