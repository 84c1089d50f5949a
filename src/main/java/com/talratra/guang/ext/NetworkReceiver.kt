/*
 * Watches connectivity broadcasts and, no more than once per 30-second window, fetches the device
 * IP asynchronously. It compares the result with the address saved in shared preferences under
 * SceneAdExt_SP and reports a change through UploadIndicatorNetController. startListening must
 * come before stopListening, since Android throws when unregistering a receiver that is not
 * registered. The controller is built lazily on the first reported change.
 */
package com.talratra.guang.ext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.Logger
import unnamed.SpHelper
import unnamed.UploadIndicatorNetController

class NetworkReceiver(private val context: Context) : BroadcastReceiver() {

    private var connectivityManager: ConnectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Starting from construction time means broadcasts in the first 30 seconds after creating the
     * receiver are ignored.
     */
    private var lastCheckTime = System.currentTimeMillis()
    private val minIntervalMs = 30_000 // 最小检查间隔，默认30秒

    private val controllerLazy = lazy { UploadIndicatorNetController(context) }
    private val controller: UploadIndicatorNetController by controllerLazy

    /**
     * 开始监听网络变化
     */
    fun startListening() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(this, intentFilter)
    }

    override fun onReceive(context: Context?, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (null == intent.action || intent.action != ConnectivityManager.CONNECTIVITY_ACTION) {
            return
        }
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (null != activeNetworkInfo && activeNetworkInfo.isAvailable) {
            val nowTime = System.currentTimeMillis()
            // Example: built at 0 s, a broadcast at 10 s is skipped, one at 35 s starts a lookup
            // and sets the mark to 35 s, so the next accepted one is at 65 s or later.
            if (nowTime - lastCheckTime < minIntervalMs) {
                return
            }
            NetworkUtils.getIPAddressAsync(true) { ipAddress ->
                onIpAddressReceived(context, this, ipAddress)
            }
            // The mark is set when the lookup starts, not when the address arrives.
            lastCheckTime = nowTime
        } else {
            Logger.log("ext", "network is not available")
        }
    }

    /**
     * networkReceiver is the receiver that started the lookup, used to reach its lazily created
     * controller.
     */
    private fun onIpAddressReceived(context: Context?, networkReceiver: NetworkReceiver, ipAddress: String?) {
        Logger.log("ext", "ipAddress = $ipAddress")
        val spHelper = SpHelper(context, "SceneAdExt_SP")
        val lastIpAddress = spHelper.getString("ext_ip_address")
        // A report is sent when no address is stored yet, even if the new one is empty, or when a
        // non-empty new address differs from the stored one; an empty result never replaces a
        // stored address.
        if (TextUtils.isEmpty(lastIpAddress) || (!TextUtils.isEmpty(ipAddress) && lastIpAddress != ipAddress)) {
            Logger.log("ext", "告知服务器IP发生变化 ipAddress = $ipAddress")
            spHelper.putString("ext_ip_address", ipAddress)
            // 上报IP变化
            networkReceiver.controller.uploadIndicator(ipChanged = true)
        }
    }

    /**
     * 停止监听网络变化
     */
    fun stopListening() {
        context.unregisterReceiver(this)
    }
}
