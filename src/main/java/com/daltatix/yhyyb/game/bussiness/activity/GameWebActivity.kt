package com.daltatix.yhyyb.game.bussiness.activity

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BarUtils
import com.daltatix.yhyyb.game.bussiness.R
import com.daltatix.yhyyb.game.bussiness.container.GameContainerActivity
import com.daltatix.yhyyb.game.bussiness.fragment.GameWebFragment
import com.daltatix.yhyyb.game.bussiness.fragment.GameWebFragmentImp
import com.daltatix.yhyyb.game.bussiness.widget.CommonActionBar

import unnamed.StringDecoder

class GameWebActivity : AppCompatActivity() {

    private lateinit var mActionBar: CommonActionBar
    private lateinit var mTopSpace: View
    private lateinit var mGameFragment: GameWebFragment

    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this@GameWebActivity, false)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun initView() {
        mActionBar = findViewById(R.id.action_bar)!!
        mTopSpace = findViewById(R.id.top_space)!!
        mTopSpace.layoutParams.height = BarUtils.getStatusBarHeight() / 2

        val title = intent.getStringExtra(GameContainerActivity.KEY_GAME_NAME)
        if (null != title) {
            mActionBar.visibility = View.VISIBLE
            mActionBar.setTitle(title)
            mActionBar.setBackClickListener {
                finish()
            }
        }

        val webArgument = intent.getStringExtra(GameContainerActivity.KEY_GAME_TEST_URL)

        mGameFragment = GameWebFragmentImp()
        val bundle = Bundle()
        // The key GameWebFragmentImp reads the page's URL under.
        bundle.putString(StringDecoder.decode("WEBc"), webArgument)
        mGameFragment.arguments = bundle

        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, mGameFragment)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideVirtualButton()
        setContentView(R.layout.wan_game_business_activity_game_web)
        initView()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) hideVirtualButton()
    }
}
