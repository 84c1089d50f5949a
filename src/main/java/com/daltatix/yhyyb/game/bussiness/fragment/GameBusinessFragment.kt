/*
 * A container fragment that starts a game from its arguments. After the base setup it starts
 * loading and reads a launch type. For either of two recognised types it starts the first-load
 * timer, builds an ActivityItem from two or three string extras and passes it to
 * bridgeInterfaceProxy.startGame. The video, answer, gender, age, question-listener and no-network
 * hooks are empty overrides, so those bridge calls do nothing here.
 */
package com.daltatix.yhyyb.game.bussiness.fragment

import android.os.Bundle
import android.view.View
import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk
import com.daltatix.yhyyb.game.bussiness.container.GameContainerFragment
import unnamed.ActivityItem
import unnamed.JsonCallback
import unnamed.decode

class GameBusinessFragment : GameContainerFragment() {

    override fun needSplashAd(): Boolean {
        // True when getAdListener returns null or isEnabled is not true; false only when a
        // listener reports it is enabled.
        return GameBusinessSdk.getAdListener()?.isEnabled() != true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts even when arguments are missing or the launch type is unrecognised, and
        // in those cases no game is started here.
        startLoading()

        arguments?.let { bundle ->

            val launchType = bundle.getString("ZndpbGFhdmpsbmdo".decode()) ?: ""
            // The first type uses two extras with ActivityItem.create; the second adds a third
            // extra and uses createWithConfig.
            if (launchType == "eWtgdmxzeXh9aHliYH1yfw==".decode()) {
                startRecordFirstLoadTime()
                // Absent extras become empty strings rather than null before they reach
                // ActivityItem.
                val firstExtra = bundle.getString("ZndpbHR1dXBnfnM=".decode())?: ""
                val secondExtra =
                    bundle.getString("ZndpbHR1dXBneXZgdw==".decode())?: ""
                val gameRequest = ActivityItem.create(firstExtra, secondExtra)
                bridgeInterfaceProxy.startGame(launchType, gameRequest)

            } else if (launchType == "eWtgdmxzeXh9aGNoYWQ=".decode()) {
                startRecordFirstLoadTime()
                val firstExtra = bundle.getString("ZndpbHR1dXBnfnM=".decode())?: ""
                val secondExtra =
                    bundle.getString("ZndpbHR1dXBneXZgdw==".decode())?: ""
                val thirdExtra =
                    bundle.getString("ZndpbHR1dXBnY3J+Zm9mYXg=".decode())?: ""
                val gameRequest = ActivityItem.createWithConfig(firstExtra, secondExtra, thirdExtra)
                bridgeInterfaceProxy.startGame(launchType, gameRequest)

            }
        }


    }

    override fun resumeVideo() {
    }

    override fun pauseVideo() {
    }

    override fun hideVideoView() {
    }

    override fun playLastVideo() {
    }

    override fun playNextVideo() {
    }

    override fun showVideoView() {
    }

    override fun reportAnswer(index: Int) {
    }

    override fun setUserGenderVideoType(userGender: String) {
    }

    override fun setUserAgeVideoType(userAge: String) {
    }

    override fun setVideoQuestionListener(callback: JsonCallback) {
    }

    override fun showNoNetworkDialog() {
    }

}
