package com.daltatix.yhyyb.embedded_game.shortcut

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daltatix.yhyyb.R
import unnamed.StringDecoder

/**
 * The game widgets' tap target: opens the game the tap names (its id and name in the extras), or else the app.
 * The extras' keys are the ones the widgets write.
 */
class ShortcutsTransitActivity : AppCompatActivity() {

    companion object {

        fun dispatch2OpenApp(context: Context, from: String): Intent {
            return Intent(context, ShortcutsTransitActivity::class.java).apply {
                action = StringDecoder.decode("")
                addCategory(StringDecoder.decode(""))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(StringDecoder.decode(""), from)
            }
        }

        fun dispatch2Game(context: Context, prdId: String, productName: String, from: String): Intent {
            return Intent(context, ShortcutsTransitActivity::class.java).apply {
                action = StringDecoder.decode("")
                addCategory(StringDecoder.decode(""))
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra(StringDecoder.decode(""), prdId)
                putExtra(StringDecoder.decode(""), productName)
                putExtra(StringDecoder.decode(""), from)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.page_launch_dispatch)
        executeIntentData(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        executeIntentData(intent)
    }

    private fun executeIntentData(intent: Intent?) {
        val prdId = intent?.getStringExtra(StringDecoder.decode("")) ?: ""
        val productName = intent?.getStringExtra(StringDecoder.decode("")) ?: ""
        if (prdId.isEmpty()) {
            openApp()
        } else {
            openGame(prdId, productName)
        }
        finish()
    }

    // Brings the app's task to the front, or starts the app from its launcher screen
    private fun openApp() {
        packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
    }

    private fun openGame(prdId: String, productName: String) {
        // TODO game launcher
    }

    override fun finish() {
        overridePendingTransition(0, 0)
        super.finish()
    }
}
