package com.daltatix.yhyyb.game.bussiness.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity
import com.daltatix.yhyyb.game.bussiness.container.GameContainerFragment
import com.daltatix.yhyyb.game.bussiness.fragment.GameBusinessFragment

import unnamed.StringDecoder

class GameBusinessActivity : GameContainerActivity() {

    companion object Launcher {

        fun startNormalGame(
            context: Context,
            gameAppId: String,
            gameAppName: String
        ) {
            val intent = Intent(context, GameBusinessActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            intent.putExtra(StringDecoder.decode(""), gameAppId)
            intent.putExtra(StringDecoder.decode(""), gameAppName)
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
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            intent.putExtra(StringDecoder.decode(""), gameAppId)
            intent.putExtra(StringDecoder.decode(""), gameAppName)
            intent.putExtra(StringDecoder.decode(""), testGameArgument)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private var gameBusinessFragment: GameBusinessFragment? = null

    private fun initialGame() {
        val gameType = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (gameType == StringDecoder.decode("")) {
            initialNormalGame()
        } else if (gameType == StringDecoder.decode("")) {
            initialTestGame()
        }
    }

    private fun initialNormalGame() {
        type = StringDecoder.decode("")
        val gameAppId = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        val gameAppName = intent.getStringExtra(StringDecoder.decode("")) ?: ""

        val fragment = GameBusinessFragment()
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(""), type)
        bundle.putString(StringDecoder.decode(""), gameAppId)
        bundle.putString(StringDecoder.decode(""), gameAppName)
        fragment.arguments = bundle
        this.gameBusinessFragment = fragment
    }

    private fun initialTestGame() {
        type = StringDecoder.decode("")
        val gameAppId = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        val gameAppName = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        val testGameArgument = intent.getStringExtra(StringDecoder.decode("")) ?: ""

        val fragment = GameBusinessFragment()
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(""), type)
        bundle.putString(StringDecoder.decode(""), gameAppId)
        bundle.putString(StringDecoder.decode(""), gameAppName)
        bundle.putString(StringDecoder.decode(""), testGameArgument)
        fragment.arguments = bundle
        this.gameBusinessFragment = fragment
    }

    override fun getGameFragment(): GameContainerFragment? {
        return gameBusinessFragment
    }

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
        intent.putExtra(StringDecoder.decode(""), gameAppId)
        intent.putExtra(StringDecoder.decode(""), gameAppName)
        requestGame()
    }
}
