/*
 * Shows a small card offering to resume a game. The card stays hidden until showGame fills it with
 * the game's icon and name. showGame wires the close and continue buttons, records an exposure
 * event, and posts hideRunnable on the main handler so the card hides itself after ten seconds.
 * hide cancels that pending runnable before hiding. Continuing hides the card, records two events
 * and launches the game through UserStateManager.
 */
package com.daltatix.yhyyb.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogEmbedGame2Binding
import unnamed.EventTracker
import unnamed.GameBean
import unnamed.StringDecoder
import unnamed.UserStateManager

class EmbedGameV2AttachPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1,
) : FrameLayout(context, attrs, defStyle) {

    /**
     * A single shared instance, so removeCallbacks can find and drop the exact Runnable that was
     * posted.
     */
    private val hideRunnable = Runnable {
        visibility = GONE
    }

    private val binding: DialogEmbedGame2Binding

    init {
        binding = DialogEmbedGame2Binding.inflate(
            LayoutInflater.from(context), this, true
        )
        visibility = GONE
    }

    fun hide() {
        // Dropping the pending timer first stops an old hideRunnable from firing after a later
        // showGame.
        ThreadUtils.getMainHandler().removeCallbacks(hideRunnable)
        visibility = GONE
    }

    fun showGame(game: GameBean) {
        visibility = VISIBLE
        val corners =
            context.resources.getDimensionPixelSize(R.dimen.wan_dp_8)
        // Crops the icon to rounded corners of wan_dp_8 pixels and shows color_bg while it loads.
        Glide.with(context)
            .load(game.iconUrl)
            .apply(
                RequestOptions()
                    .transform(RoundedCorners(corners))
            )
            .placeholder(R.color.color_bg)
            .into(binding.ivGameIcon)
        binding.tvGameName.text = game.gameName
        // Listeners are set again on every call, so they act on the latest game passed in.
        binding.ivClose.setOnClickListener {
            hide()
        }
        ClickUtils.applySingleDebouncing(
            binding.tvContinueGame
        ) {
            // Hides the card before launching; gameId is passed on as linkType.
            hide()
            val linkType = game.gameId
            val gameName = game.gameName
            EventTracker.trackEvent(
                StringDecoder.decode("") + linkType +
                    StringDecoder.decode("") + gameName
            )
            UserStateManager.getInstance().launch(linkType, gameName)
            EventTracker.builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), game.gameId)
                .put(StringDecoder.decode(""), game.gameName)
                .track()
        }
        EventTracker.builder(StringDecoder.decode(""))
            .put(StringDecoder.decode(""), StringDecoder.decode(""))
            .put(StringDecoder.decode(""), game.gameId)
            .put(StringDecoder.decode(""), game.gameName)
            .track()
        // Removing before posting restarts the 10000 ms timer on repeated calls instead of queuing
        // several hides.
        ThreadUtils.getMainHandler().removeCallbacks(hideRunnable)
        ThreadUtils.runOnUiThreadDelayed(hideRunnable, 10000L)
    }
}
