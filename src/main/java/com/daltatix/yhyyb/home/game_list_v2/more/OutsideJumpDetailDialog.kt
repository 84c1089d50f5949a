/*
 * A bottom popup for one GameDetail. onCreate binds the game's icon, name, description and
 * task-plan list, and wires close and Go. go() launches the installed app by package name, or
 * otherwise opens packageUrl with ACTION_VIEW; with neither an installed app nor a URL it does
 * nothing. show() builds the popup with destroy-on-dismiss, so each call creates a fresh dialog.
 */
package com.daltatix.yhyyb.home.game_list_v2.more

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.daltatix.yhyyb.R
import com.daltatix.yhyyb.databinding.DialogOutsideJumpDetailBinding
import com.daltatix.yhyyb.home.game_list_v2.GameListV2ViewModel
import unnamed.AppManager

/**
 * 外跳游戏详情：游戏信息与任务计划；"去玩"打开已安装的应用，未安装则下载安装包。
 * shouldDownloadDirectly 为 true（列表里点了"去玩"）时一打开就开始下载。
 */
class OutsideJumpDetailDialog(context: Context, private val item: GameListV2ViewModel.GameDetail) :
    BottomPopupView(context) {

    companion object {
        fun show(context: Context, item: GameListV2ViewModel.GameDetail) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(OutsideJumpDetailDialog(context, item))
                .show()
        }
    }

    override fun getImplLayoutId() = R.layout.dialog_outside_jump_detail

    override fun onCreate() {
        super.onCreate()
        val binding = DialogOutsideJumpDetailBinding.bind(contentView)
        val game = item.gameV2Bean
        val corners = context.resources.getDimensionPixelSize(R.dimen.wan_dp_14)
        Glide.with(context).load(game.iconUrl)
            .apply(RequestOptions().transform(RoundedCorners(corners)))
            .placeholder(R.drawable.bg_f4f4f4_c14)
            .into(binding.ivGameIcon)
        binding.tvGameName.text = game.productName
        binding.tvGameDesc.text = game.simpleDesc
        binding.rvTaskPlan.layoutManager = LinearLayoutManager(context)
        binding.rvTaskPlan.adapter = OutsideJumpDetailAdapter().apply {
            setNewInstance(game.taskPlanList.toMutableList())
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvGo.setOnClickListener { go() }
        // Runs after every view is bound, so opening with shouldDownloadDirectly starts go()
        // straight away without a tap.
        if (item.shouldDownloadDirectly) go()
    }

    private fun go() {
        val game = item.gameV2Bean
        // The installed check wins: an installed app is launched even when packageUrl is set.
        if (AppManager.isInstalled(game.packageName)) {
            AppManager.launch(game.packageName)
        } else if (game.packageUrl.isNotEmpty()) {
            try {
                // If no activity handles the URI, the exception is only printed and the dialog
                // stays open.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(game.packageUrl)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
