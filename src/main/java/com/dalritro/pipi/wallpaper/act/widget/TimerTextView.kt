/*
 * A RelativeLayout that inflates a layout named by its layoutId attribute and shows a millisecond
 * duration as zero-padded hours, minutes and seconds in three child TextViews; setTime passes the
 * value through to updateCountdown.
 */
package com.dalritro.pipi.wallpaper.act.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.daltatix.yhyyb.game.bussiness.R
import java.util.concurrent.TimeUnit

class TimerTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TimerTextView)
        val layoutId = ta.getResourceId(R.styleable.TimerTextView_layoutId, 0)
        ta.recycle()
        LayoutInflater.from(context).inflate(layoutId, this)
    }

    private fun updateCountdown(time: Long) {
        val seconds = time / 1000
        // Milliseconds are truncated by integer division, and negative input is shown as zero.
        var remainingTime = if (seconds < 0) 0L else seconds
        val hours = TimeUnit.SECONDS.toHours(remainingTime)
        val minutes = TimeUnit.SECONDS.toMinutes(remainingTime)

        val displayHours = hours
        val displayMinutes = minutes - TimeUnit.HOURS.toMinutes(hours)
        // For example, 3,725,000 ms gives 3725 s, 1 hour and 62 total minutes, so the display is
        // 01, 02 and 05; hours are not wrapped at 24.
        val displaySeconds =
            remainingTime - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes - TimeUnit.HOURS.toMinutes(
                hours
            ))

        // 更新时、分、秒的TextView
        findViewById<TextView>(R.id.tvHour)?.text = String.format("%02d", displayHours)
        findViewById<TextView>(R.id.tvMinute)?.text = String.format("%02d", displayMinutes)
        // The seconds view must exist in the inflated layout, while missing hour or minute views
        // are skipped.
        findViewById<TextView>(R.id.tvSecond)!!.text = String.format("%02d", displaySeconds)
    }

    fun setTime(time: Long) {
        updateCountdown(time)
    }
}
