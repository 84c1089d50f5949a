package com.daltatix.yhyyb.game.bussiness.permission

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import unnamed.MmkvStore
import unnamed.PermissionAskConfig
import unnamed.PermissionInterval
import unnamed.StringDecoder

class PermissionAsKDialog : DialogFragment() {

    private lateinit var tvPermission: TextView
    private var requestIndex = 0
    private lateinit var permissionList: List<String>
    private var requestStatus = true

    private lateinit var permissionAskEvent: PermissionAskConfig.Callback
    private lateinit var childPermissionAskEvent: PermissionAskConfig.Callback

    /**
     * 各权限申请时展示的说明文案
     */
    private val permissionToastMap = mapOf(
        StringDecoder.decode("") to StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode("") + GameBusinessSdk.instance.getAppName() + StringDecoder.decode(""),
        StringDecoder.decode("") to StringDecoder.decode("") + GameBusinessSdk.instance.getAppName() + StringDecoder.decode("")
    )

    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isSuccess ->
            if (isSuccess) {
                childPermissionAskEvent.onFinish()
            } else {

                /**
                 * 用户点击了：禁止不再询问，后续便不会再询问
                 */
                if (!shouldShowRequestPermissionRationale(permissionList[requestIndex - 1])) {
                    val mmkv = MmkvStore.getMmkv(GameBusinessSdk.instance.getApplication())
                    mmkv.putBoolean(permissionList[requestIndex - 1], true)
                }

                /**
                 * 用户主动点击拒绝权限，用区间控制设计
                 */
                PermissionInterval.markRejected(permissionList[requestIndex - 1])

                childPermissionAskEvent.onReject()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.wan_game_business_dialog_permission_request, null)
    }

    override fun onDismiss(dialog: DialogInterface) {
        requestPermission.unregister()
        super.onDismiss(dialog)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        tvPermission = requireView().findViewById(R.id.tv_permission_toast)!!

        permissionList = PermissionAskConfig.getPermissions()

        permissionAskEvent = PermissionAskConfig.getAskEvent() ?: object : PermissionAskConfig.Callback {
            override fun onFinish() {
                dismissAllowingStateLoss()
            }

            override fun onSkip() {
                super.onSkip()
                dismissAllowingStateLoss()
            }

            override fun onReject() {
                dismissAllowingStateLoss()
            }
        }

        childPermissionAskEvent = object : PermissionAskConfig.Callback {
            override fun onFinish() {
                if (permissionList.size > requestIndex) {
                    startRequest()
                } else {
                    if (requestStatus) {
                        permissionAskEvent.onFinish()
                    } else {
                        permissionAskEvent.onReject()
                    }

                    dismissAllowingStateLoss()
                }
            }

            override fun onSkip() {
                super.onSkip()
            }

            override fun onReject() {
                requestStatus = false

                if (permissionList.size > requestIndex) {
                    startRequest()
                } else {
                    dismissAllowingStateLoss()
                    permissionAskEvent.onReject()
                }
            }
        }

        if (requestIndex >= permissionList.size) {
            permissionAskEvent.onFinish()
            dismissAllowingStateLoss()
            return
        }
        startRequest()
    }

    private fun checkIsNeverAsdAgain(): Boolean {
        return if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    permissionList[requestIndex]
                ) != PackageManager.PERMISSION_GRANTED
                && !requireActivity().shouldShowRequestPermissionRationale(permissionList[requestIndex])
            ) {
                val mmkv = MmkvStore.getMmkv(GameBusinessSdk.instance.getApplication())
                mmkv.getBoolean(permissionList[requestIndex], false)
            } else {
                false
            }
        } else {
            false
        }
    }

    private fun checkIsIntervalValid(): Boolean {
        return PermissionInterval.isValid(permissionList[requestIndex])
    }

    private fun startRequest() {

        if (checkIsNeverAsdAgain() || !checkIsIntervalValid()) {
            requestIndex++
            childPermissionAskEvent.onReject()
            return
        }

        if (!(permissionToastMap[permissionList[requestIndex]] ?: "").isBlank()) {
            tvPermission.visibility = View.VISIBLE
            tvPermission.text = HtmlCompat.fromHtml(
                permissionToastMap[permissionList[requestIndex]] ?: "",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            tvPermission.visibility = View.GONE
        }

        requestPermission.launch(
            permissionList[requestIndex++]
        )
    }

    fun show(activity: FragmentActivity) {
        try {
            activity.supportFragmentManager
                .beginTransaction().apply {
                    add(this@PermissionAsKDialog, this@PermissionAsKDialog.javaClass.simpleName)
                    commitNowAllowingStateLoss()
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
