package com.daltatix.yhyyb.game.bussiness.container

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ViewUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessDialogRank1Binding
import com.daltatix.yhyyb.game.bussiness.databinding.WanGameBusinessItemRank1UserBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.GameApi
import com.bumptech.glide.Glide
import unnamed.RankDialogCallback
import unnamed.RankTableActivityWindows
import unnamed.EventTracker
import unnamed.StringDecoder
import unnamed.ToastUtil

/**
 * 排行榜取号弹窗 -样式1
 *
 * @param context 上下文
 * @param gameRequest 游戏信息
 * @param rankTableActivityWindows 活动领取参数
 * @param taskValue 任务门槛
 * @param callback 参加活动回调
 */
@SuppressLint("ViewConstructor")
internal class GameRank1Dialog(
    context: Context,
    private val gameRequest: ActivityItem,
    private val rankTableActivityWindows: RankTableActivityWindows,
    private val taskValue: String,
    private val callback: RankDialogCallback
) : CenterPopupView(context) {

    private var binding: WanGameBusinessDialogRank1Binding? = null

    /** Runs the user list's auto-scroll on the main thread while the popup shows. */
    private val scrollScope = MainScope()

    /** The confirm button's breathing animation, which repeats until the popup goes. */
    private var breathing: ValueAnimator? = null

    private fun takePartInActivity4LimitChallenge() {
        GameApi.instance.checkFlag(object : GameApi.Callback<Boolean> {
            override fun onResult(
                success: Boolean,
                value: Boolean?,
                message: String?,
                extra: String?
            ) {
                if (success) {
                    callback.onConfirm()
                    dismiss()
                } else {
                    ToastUtil.show(context, StringDecoder.decode(""))
                }
            }
        })
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        scrollScope.cancel()
        breathing?.cancel()
        callback.onDismiss()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        val jsonObject = JSONObject()
        jsonObject.put(StringDecoder.decode(""), StringDecoder.decode(""))
        jsonObject.put(
            StringDecoder.decode(""), taskValue.toIntOrNull() ?: 0
        )
        jsonObject.put(
            StringDecoder.decode(""), rankTableActivityWindows.activityId
        )
        jsonObject.put(StringDecoder.decode(""), 0)
        jsonObject.put(
            StringDecoder.decode(""), gameRequest.title
        )
        jsonObject.put(
            StringDecoder.decode(""),
            gameRequest.subtitle
        )
        EventTracker.sendEvent(StringDecoder.decode(""), jsonObject)
    }

    override fun getImplLayoutId() = R.layout.wan_game_business_dialog_rank_1

    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight()

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        val binding = WanGameBusinessDialogRank1Binding.bind(contentView)
        val adapter = UserRandomAdapter()
        binding.rvUser.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
        binding.rvUser.adapter = adapter
        binding.rvUser.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition: Int = parent.getChildAdapterPosition(view)
                val offsetDp4 = context.resources.getDimensionPixelSize(R.dimen.wan_dp_6)
                if (itemPosition == 0) {
                    outRect.set(
                        context.resources.getDimensionPixelSize(R.dimen.wan_dp_32),
                        offsetDp4,
                        offsetDp4,
                        offsetDp4
                    )
                } else {
                    outRect.set(offsetDp4, offsetDp4, offsetDp4, offsetDp4)
                }
            }
        })
        // 关闭按钮
        ClickUtils.applySingleDebouncing(binding.ivClose) {
            takePartInActivity4LimitChallenge()
        }
        // 立即参与
        ClickUtils.applySingleDebouncing(binding.tvConfirm) {
            takePartInActivity4LimitChallenge()
        }
        binding.flMask.setOnClickListener {
            // do nothing for the mask
        }

        // 立即参与文本呼吸动画
        val animator = ValueAnimator.ofFloat(1f, 1.05f)
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = ValueAnimator.INFINITE
        animator.duration = 500
        animator.addUpdateListener {
            val value = (it.animatedValue as? Float) ?: 1f
            binding.tvConfirm.scaleX = value
            binding.tvConfirm.scaleY = value
        }
        animator.start()
        breathing = animator

        adapter.updateList(rankTableActivityWindows.items)

        // 用户列表定时自动滚动
        val duration = Long.MAX_VALUE
        val interval = 50L
        flow {
            for (time in (duration - interval) downTo 0 step interval) {
                emit(time)
            }
        }.onEach { delay(interval) }
            .onStart {
                emit(duration)
            }
            .map {
                binding.rvUser.smoothScrollBy(10, 0)
            }
            .launchIn(scrollScope)
        this.binding = binding
    }

    companion object {

        fun show(
            context: Context,
            gameRequest: ActivityItem,
            rankTableActivityWindows: RankTableActivityWindows,
            taskValue: String,
            callback: RankDialogCallback
        ) {
            val window = GameRank1Dialog(
                context,
                gameRequest,
                rankTableActivityWindows,
                taskValue,
                callback,
            )
            // The background colour is a hidden string, blank here, which Color.parseColor cannot read: none is set.
            XPopup.Builder(context)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .asCustom(window)
                .show()
        }

    }

    /**
     * 用户列表适配器
     */
    class UserRandomAdapter : RecyclerView.Adapter<UserRandomAdapter.ViewHolder>() {

        private val dataList = ArrayList<ActivityItem.RankInfo.RankEntry>()

        fun updateList(list: List<ActivityItem.RankInfo.RankEntry>) {
            this.dataList.clear()
            this.dataList.addAll(list)
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (dataList.isEmpty()) return
            val index = position % dataList.size
            val itemData = dataList.getOrNull(index) ?: return
            Glide.with(holder.itemView.context)
                .load(itemData.headPortrait)
                .into(holder.binding.ivIcon)
            holder.binding.tvName.text = itemData.nickName + StringDecoder.decode("")
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(ViewUtils.layoutId2View(R.layout.wan_game_business_item_rank_1_user))
        }

        override fun getItemCount(): Int {
            return Integer.MAX_VALUE
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val binding = WanGameBusinessItemRank1UserBinding.bind(itemView)

        }

    }

}
