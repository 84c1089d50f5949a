/*
 * A base fragment for game hosts that implements the bridge callbacks. When its view is created it
 * sets up the bridge interface first and then the subclass views. It records whether the game
 * launch finished and whether the bridge has taken over back presses. It answers activity and
 * context queries for the bridge, and it runs permission requests through PermissionRequest,
 * forwarding the outcome to the caller's PermissionResult.
 */
package com.daltatix.yhyyb.game.bussiness.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.daltatix.yhyyb.game.bussiness.bridge.IBridgeCallback
import com.daltatix.yhyyb.game.bussiness.bridge.IBridgeInterface
import unnamed.EventTracker
import unnamed.Logger
import unnamed.PermissionRequest
import unnamed.PermissionResult
import unnamed.decode

abstract class GameBaseFragment : Fragment(), IBridgeCallback {

    /**
     * Written only by the bridge through takeOverBackPressed and read by onBackPressed.
     */
    private var takeOverBackPressed: Boolean = false

    var bridgeInterface: IBridgeInterface? = null

    /**
     * False until finishGameLaunch runs; nothing here resets it.
     */
    var bGameLoaded = false

    abstract fun initView()

    abstract fun initBridgeInterface()

    //游戏内上报时段
    abstract fun sensorNeedTimeCy(activity_status: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bridge interface is initialised before initView, so subclass view setup runs with it
        // already in place.
        initBridgeInterface()
        initView()
    }

    override fun finishGameLaunch() {
        bGameLoaded = true
    }

    override fun takeOverBackPressed(enable: Boolean) {
        takeOverBackPressed = enable
    }

    override fun gameBegin() {
        // Game start is reported through the subclass's sensorNeedTimeCy with a fixed status
        // string.
        sensorNeedTimeCy("y7qa1Z6W0Iqj0rKI25al2pWN".decode())
    }

    override fun getActivityInstance(): Activity? {
        return activity
    }

    override fun getContextInstance(): Context? {
        return context
    }

    override fun isActivityRunning(): Boolean {
        val activity = getActivityInstance()
        // False when the fragment has no activity, or the activity is finishing or destroyed.
        return activity != null && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * 申请权限
     * @param authStrList Array<String>
     * @param permissionResult PermissionResult?
     */
    override fun requestPermission(authStrList: Array<String>, permissionResult: PermissionResult?) {

        val builder = PermissionRequest.Builder.permissions(authStrList.toList())

        // Both outcomes log and send the same tracking event before calling onSuccess or
        // onFailure; a null permissionResult only skips that call. If the fragment has no
        // activity, a NullPointerException is thrown and no request is made.
        builder.callback(object : PermissionRequest.Callback {
            override fun onGranted() {
                Logger.info("yKK81be73qi73q691aSA25uP".decode())
                EventTracker.trackEvent("XkJcUkBcZ0VdRVpEQUNaXFo=".decode())
                permissionResult?.onSuccess()
            }

            override fun onDenied() {
                Logger.info("y7mi1Iip3qi73q691aSA25uP".decode())
                EventTracker.trackEvent("XkJcUkBcZ0VdRVpEQUNaXFo=".decode())
                permissionResult?.onFailure()
            }
        }).request(activity ?: throw NullPointerException("Q0dcXxNXWVtWWEMNUFUTUFVLQRhDWA1cX10eWk1ZVBdDVEJVE1JaXEdXXlNVHFZBUlNVUFZDGUxCQB11RllSVVJZWXNTR1pCUUFB".decode()))
    }

    /**
     * Returns true when the back press was handed to handleBackPressed, and false when the caller
     * should handle it.
     */
    open fun onBackPressed(): Boolean {
        return if (takeOverBackPressed) {
            handleBackPressed()
            true
        } else
            false
    }

}
