package com.daltatix.yhyyb.home.game_list_v2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.ItemGameListV2BannerStyle1Binding
import com.daltatix.yhyyb.databinding.ItemGameListV2StyleLuckyDrawBinding
import com.youth.banner.adapter.BannerAdapter
import androidx.recyclerview.widget.RecyclerView
import unnamed.GameListItem
import unnamed.GameListBaseProvider
import unnamed.ChangeResult
import com.bumptech.glide.Glide
import unnamed.LuckyDrawItem
import unnamed.StringDecoder

class GameListV2LuckyDrawProvider(
    private val listener: LuckyDrawListener
) : GameListBaseProvider() {

    override fun viewType(): Int {
        return 10
    }

    override fun layoutRes(): Int {
        return R.layout.item_game_list_v2_style_lucky_draw
    }

    override fun bindItem(holder: BaseViewHolder, item: GameListItem) {
        val luckyDrawItem = item.takeIf { it.itemType == itemViewType } as? LuckyDrawItem ?: return
        val binding = ItemGameListV2StyleLuckyDrawBinding.bind(holder.itemView)
        binding.luckDrawPanel.bindData(luckyDrawItem.changeResult)
        binding.tvTitle.text = luckyDrawItem.changeResult.title
        //GO按钮
        if (luckyDrawItem.changeResult.canPickChangeNum > 0) {
            binding.tvGo.text = StringDecoder.decode("")
            binding.tvGo.setTextColor(Color.WHITE)
            binding.tvGo.setBackgroundResource(R.drawable.bg_ff8400_ff4800_c226)
            binding.tvGo.clearAnimation()
            binding.tvGo.startAnimation(
                ScaleAnimation(1f, 1.05f, 1f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F).apply {
                    repeatCount = -1
                    repeatMode = Animation.REVERSE
                    duration = 500L
                }
            )
        } else {
            binding.tvGo.text = StringDecoder.decode("")
            // The text colour is a hidden string, which parseColor refuses: the layout's colour stays.
            binding.tvGo.setBackgroundResource(R.drawable.bg_ffdb2f_c51)
            binding.tvGo.clearAnimation()
        }
        ClickUtils.applySingleDebouncing(binding.rootView) {
            if (luckyDrawItem.changeResult.canPickChangeNum > 0) {
                listener.onDrawClick()
            } else {
                listener.onNoChanceClick()
            }
        }
        //banner
        val adapter = LuckyDrawBannerAdapter(luckyDrawItem.changeResult.winningUserList)
        binding.banner.addBannerLifecycleObserver(context as FragmentActivity)//添加生命周期观察者
            .setAdapter(adapter)
            .setOrientation(1)
            .setLoopTime(3000L)
    }

    interface LuckyDrawListener {
        fun onDrawClick()
        fun onNoChanceClick()
    }


    /**
     * 抽奖得到的奖品列表
     */
    internal class LuckyDrawBannerAdapter(data: List<ChangeResult.WinningUser>) :
        BannerAdapter<ChangeResult.WinningUser, LuckyDrawBannerAdapter.ViewHolder>(data) {

        internal class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val binding = ItemGameListV2BannerStyle1Binding.bind(itemView)
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val inflate = LayoutInflater.from(parent.context).inflate(
                R.layout.item_game_list_v2_banner_style_1,
                parent,
                false
            )
            return ViewHolder(inflate)
        }

        override fun onBindView(
            holder: ViewHolder?,
            winningUser: ChangeResult.WinningUser?,
            position: Int,
            size: Int
        ) {
            holder ?: return
            winningUser ?: return
            Glide.with(holder.itemView.context)
                .load(winningUser.headPortrait)
                .circleCrop()
                .placeholder(R.drawable.bg_f4f4f4_circle)
                .into(holder.binding.ivIcon)
            // The span colours are hidden strings, which parseColor refuses: the text view's colour stays.
           SpanUtils.with(holder.binding.tvName)
                .append(StringDecoder.decode(""))
                .append(winningUser.giftName)
                .create()
        }
    }

}
