package com.daltatix.yhyyb.game.bussiness.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity.Companion.KEY_GAME_ID
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity.Companion.KEY_GAME_NAME
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity.Companion.KEY_GAME_TEST_URL
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity.Companion.KEY_RUN_TYPE
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity.Companion.TYPE_GAME_NORMAL
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity.Companion.TYPE_GAME_TEST
import com.daltatix.yhyyb.game.bussiness.container.GameContainerFragment
import com.daltatix.yhyyb.game.bussiness.fragment.GameBusinessFragment


class GameBusinessActivity : GameContainerActivity() {

    companion object Launcher {

        fun startNormalGame(
            context: Context,
            gameAppId: String,
            gameAppName: String
        ) {
            val intent = Intent(context, GameBusinessActivity::class.java)
            intent.putExtra(KEY_RUN_TYPE, TYPE_GAME_NORMAL)
            intent.putExtra(KEY_GAME_ID, gameAppId)
            intent.putExtra(KEY_GAME_NAME, gameAppName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun startTestGame(
            context: Context,
            gameAppId: String,
            gameAppName: String,
            testGameArgument: String
        ) {
            val intent = Intent(context, GameBusinessActivity::class.java)
            intent.putExtra(KEY_RUN_TYPE, TYPE_GAME_TEST)
            intent.putExtra(KEY_GAME_ID, gameAppId)
            intent.putExtra(KEY_GAME_NAME, gameAppName)
            intent.putExtra(KEY_GAME_TEST_URL, testGameArgument)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private var gameBusinessFragment: GameBusinessFragment? = null

    private fun initialGame() {
        val gameType = intent.getStringExtra(KEY_RUN_TYPE) ?: ""
        if (gameType == TYPE_GAME_NORMAL) {
            initialNormalGame()
        } else if (gameType == TYPE_GAME_TEST) {
            initialTestGame()
        }
    }

    private fun initialNormalGame() {
        type = TYPE_GAME_NORMAL
        val gameAppId = intent.getStringExtra(KEY_GAME_ID) ?: ""
        val gameAppName = intent.getStringExtra(KEY_GAME_NAME) ?: ""

        val fragment = GameBusinessFragment()
        val bundle = Bundle()
        bundle.putString(KEY_RUN_TYPE, type)
        bundle.putString(KEY_GAME_ID, gameAppId)
        bundle.putString(KEY_GAME_NAME, gameAppName)
        fragment.arguments = bundle
        this.gameBusinessFragment = fragment
    }

    private fun initialTestGame() {
        type = TYPE_GAME_TEST
        val gameAppId = intent.getStringExtra(KEY_GAME_ID) ?: ""
        val gameAppName = intent.getStringExtra(KEY_GAME_NAME) ?: ""
        val testGameArgument = intent.getStringExtra(KEY_GAME_TEST_URL) ?: ""

        val fragment = GameBusinessFragment()
        val bundle = Bundle()
        bundle.putString(KEY_RUN_TYPE, type)
        bundle.putString(KEY_GAME_ID, gameAppId)
        bundle.putString(KEY_GAME_NAME, gameAppName)
        bundle.putString(KEY_GAME_TEST_URL, testGameArgument)
        fragment.arguments = bundle
        this.gameBusinessFragment = fragment
    }

    override val gameFragment: GameContainerFragment?
        get() = gameBusinessFragment

    private fun requestGame() {
        initialGame()
        val fragment = gameBusinessFragment
        if (null != fragment) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, fragment)
            transaction.commitAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wan_game_business_activity_game_business)
        requestGame()
    }

    override fun onOpenOtherGame(gameAppId: String, gameAppName: String) {
        intent.putExtra(KEY_GAME_ID, gameAppId)
        intent.putExtra(KEY_GAME_NAME, gameAppName)
        requestGame()
    }
}
