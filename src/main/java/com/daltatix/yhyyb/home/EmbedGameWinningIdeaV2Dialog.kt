package com.daltatix.yhyyb.home

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ClickUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogEmbedGameWinningIdeaV2Binding
import java.lang.ref.WeakReference
import unnamed.AuthStateStore
import unnamed.EventTracker
import com.bumptech.glide.Glide
import unnamed.StringDecoder
import unnamed.UserStateManager

@SuppressLint("ViewConstructor")
class EmbedGameWinningIdeaV2Dialog(
    context: Context,
    private val gameAppId: String,
    private val gameName: String,
    private val frame2MaskLocation: IntArray,
    private val frame2MaskW: Int,
    private val frame2MaskH: Int
) :
    FullScreenPopupView(context), LifecycleEventObserver {

    companion object {
        private var weakDialog: WeakReference<BasePopupView>? = null

        /**
         * 关闭
         */
        fun dismiss() {
            if (weakDialog == null) return
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }

        /**
         * 判断是否正在显示
         */
        fun isShowing(): Boolean = weakDialog != null

        fun show(
            context: Context,
            gameAppId: String,
            gameName: String,
            frame2MaskLocation: IntArray,
            frame2MaskW: Int,
            frame2MaskH: Int
        ) {
            if (weakDialog != null) {
                dismiss()
            }
            val dialog = XPopup.Builder(context)
                .isDestroyOnDismiss(false)
                .dismissOnBackPressed(false)
                .shadowBgColor(0)
                .dismissOnTouchOutside(false)
                .asCustom(
                    EmbedGameWinningIdeaV2Dialog(
                        context,
                        gameAppId, gameName,
                        frame2MaskLocation,
                        frame2MaskW,
                        frame2MaskH
                    )
                )
                .show()
            weakDialog = WeakReference(dialog)
        }

    }

    private var binding: DialogEmbedGameWinningIdeaV2Binding? = null
    private val mediaItems: List<MediaItem> = listOf(
        MediaItem.fromUri(StringDecoder.decode("") + context.packageName + StringDecoder.decode("")),
        MediaItem.fromUri(StringDecoder.decode("") + context.packageName + StringDecoder.decode("")),
        MediaItem.fromUri(StringDecoder.decode("") + context.packageName + StringDecoder.decode(""))
    )
    private val player: ExoPlayer by lazy { ExoPlayer.Builder(context).build() }
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED) {
                currentFrame = 4
                switchNext()
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            Companion.dismiss()
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            val index = mediaItems.indexOfFirst {
                it.localConfiguration != null &&
                    it.localConfiguration?.uri == mediaItem?.localConfiguration?.uri
            }
            if (index >= 0) {
                val startIndex = index + 1
                val endIndex = maxFrame - 1
                if (startIndex <= endIndex) {
                    currentFrame = startIndex
                    switchNext()
                }
            }
        }
    }
    private val bgPlayer: ExoPlayer by lazy { ExoPlayer.Builder(context).build() }
    private var currentFrame = 1
    private val maxFrame = 4

    override fun beforeDismiss() {
        super.beforeDismiss()
        (context as? FragmentActivity)?.lifecycle?.removeObserver(this)
        release()
    }

    private fun pause() {
        bgPlayer.pause()
        player.pause()
    }

    private fun release() {
        bgPlayer.release()
        player.removeListener(playerListener)
        player.release()
    }

    private fun resume() {
        bgPlayer.setPlayWhenReady(true)
        player.setPlayWhenReady(true)
    }

    private fun stopAndPlayNext() {
        if (currentFrame <= maxFrame) {
            currentFrame++
            if (currentFrame == maxFrame) {
                if (player.hasNextMediaItem()) {
                    player.setPlayWhenReady(false)
                }
            } else {
                player.seekToNextMediaItem()
            }
        }
        switchNext()
    }

    private fun switchNext() {
        when (currentFrame) {
            2 -> {
                binding?.cl1?.visibility = View.GONE
                binding?.cl2?.visibility = View.VISIBLE
                binding?.cl3?.visibility = View.GONE
                binding?.clGame?.visibility = View.GONE
            }

            3 -> {
                binding?.cl1?.visibility = View.GONE
                binding?.cl2?.visibility = View.GONE
                binding?.cl3?.visibility = View.VISIBLE
                binding?.clGame?.visibility = View.GONE
            }

            4 -> {
                binding?.cl1?.visibility = View.GONE
                binding?.cl2?.visibility = View.GONE
                binding?.cl3?.visibility = View.GONE
                binding?.clGame?.visibility = View.VISIBLE
            }
        }
    }

    override fun doAfterShow() {
        super.doAfterShow()
        EventTracker.builder(StringDecoder.decode(""))
            .put(StringDecoder.decode(""), StringDecoder.decode(""))
            .put(StringDecoder.decode(""), gameAppId)
            .put(StringDecoder.decode(""), gameName)
            .send()
    }

    override fun onCreate() {
        super.onCreate()
        (context as? FragmentActivity)?.lifecycle?.addObserver(this)
        val binding: DialogEmbedGameWinningIdeaV2Binding =
            DialogEmbedGameWinningIdeaV2Binding.bind(contentView)
        this.binding = binding

        val url = StringDecoder.decode("") + gameAppId + StringDecoder.decode("")
        Glide
            .with(context)
            .load(url)
            .into(binding.ivGame)

        binding.ivClose.setOnClickListener {
            Companion.dismiss()
        }
        ClickUtils.applySingleDebouncing(binding.ivGame) {
            EventTracker.trackEvent(
                StringDecoder.decode("") + gameAppId + StringDecoder.decode("") + gameName
            )
            UserStateManager.getInstance().launch(
                gameAppId, gameName
            )
            Companion.dismiss()

            EventTracker.builder(StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), StringDecoder.decode(""))
                .put(StringDecoder.decode(""), gameAppId)
                .put(StringDecoder.decode(""), gameName)
                .send()
        }

        binding.frame2MaskView.setRect(
            frame2MaskLocation.getOrNull(0) ?: 0,
            frame2MaskLocation.getOrNull(1) ?: 0,
            frame2MaskW,
            frame2MaskH
        )
        val rect = binding.frame2MaskView.rect
        (binding.ivArrow.layoutParams as? ConstraintLayout.LayoutParams)?.marginStart =
            rect.centerX().toInt()

        bgPlayer.setMediaItem(
            MediaItem.fromUri(
                StringDecoder.decode("") + context.packageName + StringDecoder.decode(
                    ""
                )
            )
        )
        bgPlayer.prepare()
        bgPlayer.play()

        // 播放步骤展示动画
        player.setMediaItems(mediaItems)
        player.prepare()
        player.addListener(playerListener)
        player.play()

        binding.cl1.setOnClickListener {
            stopAndPlayNext()
        }
        binding.cl2.setOnClickListener {
            stopAndPlayNext()
        }
        binding.cl3.setOnClickListener {
            stopAndPlayNext()
        }
        AuthStateStore.getInstance().setRewardDone()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            //app在前台
            Lifecycle.Event.ON_RESUME -> {
                resume()
            }

            Lifecycle.Event.ON_PAUSE -> {
                pause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                release()
            }

            else -> Unit
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_embed_game_winning_idea_v2
    }
}
