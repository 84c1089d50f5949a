package com.daltatix.yhyyb.game.bussiness.container

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.activity.GameWebActivity
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import org.json.JSONObject
import unnamed.ActivityItem
import unnamed.GameIconTransformation
import com.bumptech.glide.Glide
import unnamed.EventTracker
import unnamed.StringDecoder

@SuppressLint("ViewConstructor")
class GameMoreDialog(
    context: Context,
    private val gameRequest: ActivityItem,
    private val nextTaskReward4Shortcut: String,
    private val callback: Callback
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.wan_game_business_dialog_more
    }

    override fun onCreate() {
        super.onCreate()
        hostWindow?.let { BarUtils.setNavBarVisibility(it, false) }
        bottomPopupContainer.findViewById<ImageView>(R.id.ivGameIcon)?.let {
            Glide.with(context).load(gameRequest.config?.extraA ?: "").transform(
                GameIconTransformation()
            ).into(it)
        }
        bottomPopupContainer.findViewById<TextView>(R.id.tvGameName)?.let {
            it.text = gameRequest.config?.extraB ?: ""
        }
        bottomPopupContainer.findViewById<TextView>(R.id.tvScore)?.let {
            it.text = StringDecoder.decode("") + (gameRequest.config?.weight ?: 5.0) + '分'
        }
        bottomPopupContainer.findViewById<TextView>(R.id.tvSimpleDesc)?.let {
            it.text = gameRequest.config?.label ?: ""
        }
        bottomPopupContainer.findViewById<ImageView>(R.id.ivShortcut)?.let {
            it.setOnClickListener {
                callback.onShortcut(nextTaskReward4Shortcut)
                dismiss()
                EventTracker.sendEvent(StringDecoder.decode(""), JSONObject().apply {
                    put(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), gameRequest.title)
                    put(StringDecoder.decode(""), gameRequest.subtitle)
                })
            }
        }
        bottomPopupContainer.findViewById<ImageView>(R.id.ivExit)?.let {
            it.setOnClickListener {
                callback.onExit()
                dismiss()
                EventTracker.sendEvent(StringDecoder.decode(""), JSONObject().apply {
                    put(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                    put(StringDecoder.decode(""), StringDecoder.decode(""))
                    put(StringDecoder.decode(""), gameRequest.title)
                    put(StringDecoder.decode(""), gameRequest.subtitle)
                })
            }
        }
        bottomPopupContainer.findViewById<TextView>(R.id.tvCancel)?.let {
            it.setOnClickListener {
                dismiss()
            }
        }
        bottomPopupContainer.findViewById<ImageView>(R.id.ivX5Debug)?.let {
            if (!GameBusinessSdk.instance.isPrivacyAccepted()) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.setOnClickListener {
                    context.startActivity(Intent(context, GameWebActivity::class.java).apply {
                        putExtra(
                            GameContainerActivity.KEY_GAME_TEST_URL,
                            StringDecoder.decode("")
                        )
                    })
                }
            }
        }
        bottomPopupContainer.findViewById<TextView>(R.id.tvX5Debug)?.let {
            it.visibility = if (!GameBusinessSdk.instance.isPrivacyAccepted()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    interface Callback {
        fun onShortcut(nextTaskReward4Shortcut: String)
        fun onExit()
    }

    companion object {
        fun show(
            activity: Activity,
            gameRequest: ActivityItem,
            nextTaskReward4Shortcut:String,
            callback: Callback
        ) {
            XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    GameMoreDialog(
                        activity,
                        gameRequest,
                        nextTaskReward4Shortcut,
                        callback
                    )
                )
                .show()
                .show()
        }
    }
}
