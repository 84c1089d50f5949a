package com.daltatix.yhyyb.home.game_list_v2.more

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.databinding.ItemOutsideJumpDetailBinding
import unnamed.StringDecoder

class OutsideJumpDetailAdapter : BaseQuickAdapter<GameV2Bean.TaskPlan, BaseViewHolder>(R.layout.item_outside_jump_detail) {
    override fun convert(holder: BaseViewHolder, item: GameV2Bean.TaskPlan) {
        val binding = ItemOutsideJumpDetailBinding.bind(holder.itemView)
        // The reward and status text colours are hidden strings, blank here, which parseColor refuses: the
        // layout's colours stay.

        if (item.isComplete()) {
            binding.tvNum.visibility = View.GONE
            binding.tvNum.text = (holder.layoutPosition + 1).toString()
            binding.ivFinish.visibility = View.VISIBLE
            binding.tvReward.text = StringDecoder.decode("")+item.taskValue+"元"
            binding.tvStatus.text = StringDecoder.decode("")
            binding.ivRewardCard.visibility = View.GONE
        } else {
            binding.tvNum.visibility = View.VISIBLE
            binding.tvNum.text = (holder.layoutPosition + 1).toString()
            binding.ivFinish.visibility = View.GONE
            binding.tvReward.text = item.taskValue+StringDecoder.decode("")
            binding.tvStatus.text = StringDecoder.decode("")
            binding.ivRewardCard.visibility = View.VISIBLE
        }
        binding.tvTitle.text = item.taskKey

    }
}
