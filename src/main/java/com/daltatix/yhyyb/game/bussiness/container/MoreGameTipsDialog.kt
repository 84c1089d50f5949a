package com.daltatix.yhyyb.game.bussiness.container

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogExitMoreTipsBinding

import java.lang.ref.WeakReference

import unnamed.ActivityItem
import unnamed.GameApi
import unnamed.GameListResponse
import unnamed.GameProductInfo
import com.bumptech.glide.Glide
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class MoreGameTipsDialog(
    context: Context,
    private val gameRequest: ActivityItem,
    private val nextTaskReward4Shortcut: String = "",
    private val callback: GameExitMoreDialog.ExitCallback? = null
) : FullScreenPopupView(context) {
    private var binding: WanGameBusinessDialogExitMoreTipsBinding? = null
    /**
     * The adapter is created on first use and picks its item layout from the same switch as the
     * grid.
     */
    private val adapter: GameExitMoreGameAdapter by lazy {
        GameExitMoreGameAdapter(
            if (isSameStyleGameB) {
                R.layout.wan_game_business_item_exit_more_2
            } else {
                R.layout.wan_game_business_item_exit_more
            }
        )
    }

    // Remote switch selecting the alternate three-column layout
    private val isSameStyleGameB by lazy {
        GameBusinessSdk.adListener?.isExperimentGroup(
            StringDecoder.decode("XlNdVmBAQVldcFZAV3Fx"),
            StringDecoder.decode("bw==")
        ) == true
    }

    companion object {
        private var weakDialog: WeakReference<BasePopupView>? = null

        fun show(
            context: Context,
            item: ActivityItem,
            nextTaskReward4Shortcut: String = "",
            callback: GameExitMoreDialog.ExitCallback? = null
        ) {
            // Only one of these dialogs is tracked at a time, so any earlier one is dismissed
            // before a new one is shown.
            if (weakDialog != null) {
                dismissCurrent()
            }
            // The shadow colour is a hidden string here, which Color.parseColor cannot read: the default shadow is used.
            val view = XPopup.Builder(context)
                .asCustom(MoreGameTipsDialog(context, item, nextTaskReward4Shortcut, callback))
                .show()
            view.show()
            // A weak reference lets a dialog that is already gone be garbage collected while this
            // static field still points at it.
            weakDialog = WeakReference(view)
        }

        fun dismissCurrent() {
            // When nothing is tracked this returns at once. Otherwise the field is cleared even if
            // the dialog was already collected.
            weakDialog ?: return
            weakDialog?.get()?.dismiss()
            weakDialog = null
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_exit_more_tips
    }

    override fun onCreate() {
        super.onCreate()
        binding = WanGameBusinessDialogExitMoreTipsBinding.bind(contentView)
        hostWindow?.let { BarUtils.setNavBarVisibility(it, false) }
        // Tapping anywhere on the root view closes the dialog.
        binding?.root?.setOnClickListener {
            dismissCurrent()
        }
        // The column count, 3 or 4, must match the modulo 3 used in the item decoration below.
        binding?.rvGameList?.layoutManager = GridLayoutManager(context, if (isSameStyleGameB) 3 else 4)
        binding?.rvGameList?.adapter = adapter
        binding?.tvShortcut?.setOnClickListener {
            dismissCurrent()
            callback?.onShortcutCreated(nextTaskReward4Shortcut)
        }
        binding?.tvExit?.setOnClickListener {
            dismissCurrent()
            callback?.onExit()
        }
        adapter.setOnItemClickListener { _, _, position ->
            dismissCurrent()
            callback?.onGameSelected(adapter.getItem(position))
        }
        binding?.rvGameList?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val context = context ?: return
                // Offsets are chosen from the adapter position: in the three-column layout it is
                // taken modulo 3, so column 0 gets the wide outer gap on its left and column 2
                // gets it on its right.
                val pos = parent.getChildAdapterPosition(view)
                val count = parent.adapter?.itemCount ?: 0
                if (isSameStyleGameB) {
                    val div = context.resources.getDimensionPixelSize(R.dimen.wan_dp_9)
                    val edgeDiv = context.resources.getDimensionPixelSize(R.dimen.wan_dp_12)
                    val outEdgeDiv = context.resources.getDimensionPixelSize(R.dimen.wan_dp_22)
                    outRect.top = 0
                    outRect.bottom = div
                    when (pos % 3) {
                        0 -> {
                            outRect.left = outEdgeDiv
                            outRect.right = edgeDiv
                        }

                        2 -> {
                            outRect.left = edgeDiv
                            outRect.right = outEdgeDiv
                        }

                        else -> {
                            outRect.left = edgeDiv
                            outRect.right = edgeDiv
                        }
                    }
                } else {
                    val div = context.resources.getDimensionPixelSize(R.dimen.wan_dp_6)
                    val tMargin = context.resources.getDimensionPixelSize(R.dimen.wan_dp_7)
                    val bMargin = context.resources.getDimensionPixelSize(R.dimen.wan_dp_15)
                    outRect.top = tMargin
                    outRect.bottom = bMargin
                    // In the four-column layout only the first and last items get side offsets,
                    // each with a doubled gap on the outer edge; every other item keeps the zero
                    // left and right from the superclass call.
                    if (pos == 0) {
                        outRect.left = div * 2
                        outRect.right = div
                    } else if (pos == count - 1) {
                        outRect.left = div
                        outRect.right = div * 2
                    }
                }
            }
        })
        binding?.ivGameIcon?.let { iv ->
            Glide.with(context)
                .load(gameRequest.config?.extraA ?: "")
                .into(iv)
        }
        binding?.tvGameName?.text = gameRequest.subtitle
        // If the config is null, the rating falls back to 0.0 with an empty note.
        binding?.gameScoreRatingBar?.a(
            gameRequest.config?.scale ?: 0.0, gameRequest.config?.note ?: ""
        )
        requestSameStyleGame()
    }

    private fun requestSameStyleGame() {
        GameApi.fetchSameStyleGames(gameRequest.title, object : GameApi.Callback<GameListResponse> {
            override fun onResult(
                success: Boolean, data: GameListResponse?, message: String?, detail: String?
            ) {
                // The callback can arrive after the popup has closed, so a dismissed dialog
                // ignores the result instead of filling a list that is no longer shown.
                if (isDismiss) return
                // The list is copied into a new ArrayList, so the adapter never holds the
                // response's own list. The success flag is not checked here.
                adapter.setNewInstance(ArrayList<GameProductInfo>().apply { addAll(data?.gameList.orEmpty()) })
            }
        })
    }
}
