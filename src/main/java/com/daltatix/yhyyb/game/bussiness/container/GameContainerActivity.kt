/*
 * Hosts a game page in an activity and ties a Koin scope of game components to the activity's
 * toString() id. The scope opens in onCreate and closes in onDestroy. Before it closes, the event
 * queue, props scene manager and statistician found under the same id are cleared, released or
 * reset. A switch event collected from GameContainerViewModel rebuilds the scope, removes a global
 * ad parameter and hands the new game's id and name to the subclass. Back presses go to
 * gameFragment first, and each touch-down records a start time on the statistician.
 */
package com.daltatix.yhyyb.game.bussiness.container

import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import unnamed.AdUnitController
import unnamed.GameEventQueueProvider
import unnamed.Logger
import unnamed.PropsSceneManagerProvider
import unnamed.SessionRecorderLocator
import unnamed.StatisticianLocator
import unnamed.obtOrigin

/**
 * 游戏容器页面，所有其他容器页面需要继承它
 * 1、用于容纳游戏，只是一个壳，所以不处理业务逻辑
 * 2、生命周期中创建和销毁游戏相关组件的Scope
 * 3、代理返回键：由子类指定一个游戏页面，该类会将返回动作转发给它处理
 *
 * 目前实现了游戏的切换（重新创建Scope并且调用onOpenOtherGame函数）
 */
abstract class GameContainerActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val TYPE_GAME_SPLASH: String = "eWtgdmxzeXh9aGR9fnFgew==".obtOrigin()
        @JvmField
        val TYPE_GAME_NORMAL: String = "eWtgdmxzeXh9aHliYH1yfw==".obtOrigin()
        @JvmField
        val TYPE_GAME_TEST: String = "eWtgdmxzeXh9aGNoYWQ=".obtOrigin()
        @JvmField
        val KEY_RUN_TYPE: String = "ZndpbGFhdmpsbmdo".obtOrigin()
        @JvmField
        val KEY_GAME_ID: String = "ZndpbHR1dXBnfnM=".obtOrigin()
        @JvmField
        val KEY_GAME_NAME: String = "ZndpbHR1dXBneXZgdw==".obtOrigin()
        @JvmField
        val KEY_GAME_TEST_URL: String = "ZndpbHR1dXBnY3J+Zm9mYXg=".obtOrigin()
    }

    /**
     * Null before onCreate and after destroyKoinScope, and replaced on every game switch.
     */
    private var koinScope: Scope? = null

    var type: String = ""
    abstract val gameFragment: GameContainerFragment?

    abstract fun onOpenOtherGame(gameAppId: String, gameAppName: String)

    /**
     * The scope id is this activity's toString(), the same key the locators use, so lookups reach
     * this activity's current components. The qualifier has to match the scope name declared in
     * gameContainerModule.
     */
    private fun createKoinScope() {
        koinScope = getKoin().createScope(this@GameContainerActivity.toString(), named("alNdVnBbVkFZXllIQA==".obtOrigin()))
    }

    /**
     * Components are emptied before close so the next scope starts with no leftover events or
     * timing. On a repeated call the close is skipped because koinScope is already null.
     */
    private fun destroyKoinScope() {
        val id = this@GameContainerActivity.toString()
        GameEventQueueProvider.findGameEventQueue(id)?.clearEvents()
        PropsSceneManagerProvider.findPropsSceneManager(id)?.release()
        StatisticianLocator.findStatistician(id)?.reset()

        koinScope?.close()
        koinScope = null
    }

    /**
     * Destroy must run before create because both use the same id, and Koin refuses a second scope
     * under an id that is still open.
     */
    internal fun openOtherGame(b1: GameContainerViewModel.GameSwitchEvent) {
        val id1 = b1.currentRequest.gameAppId
        val name1 = b1.currentRequest.gameAppName
        val id2 = b1.otherRequest.gameAppId
        val name2 = b1.otherRequest.gameAppName
        Logger.log("xZWW1ryl3ryr0out17+V14y405SJ0ZWK1ru824S5W0JFX1deRwkU".obtOrigin() + id1 + "-" + name1 + "wo68XVZMTA8Y".obtOrigin() + id2 + "-" + name2)

        this.destroyKoinScope()

        this.createKoinScope()

        this.removeGlobalCrowdParam()
        this.onOpenOtherGame(id2, name2)
    }

    private fun removeGlobalCrowdParam() {
        AdUnitController.removeParam("SF9SVld1SEVxUw==".obtOrigin())
    }

    /**
     * Only ACTION_DOWN records a time, and a null event skips the lookup. Every event is still
     * passed to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        //按下时通知统计器记录时间
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            StatisticianLocator.findStatistician(this@GameContainerActivity.toString())?.recordStartTime()
        }


        return super.dispatchTouchEvent(ev)
    }

    /**
     * Runs after super.finish(), so the parameter is cleared on every exit path that calls finish.
     */
    override fun finish() {
        super.finish()

        //每次返回的时候移除该值
        this.removeGlobalCrowdParam()


    }

    /**
     * A null gameFragment yields true, so back is swallowed. True from the fragment means it
     * handled back. Only false runs the default back and removes the parameter.
     */
    override fun onBackPressed() {
        //没有游戏页面或者游戏页面已处理时不执行返回
        val canHandle = gameFragment?.onBackPressed() ?: true
        if (canHandle) {
            return
        }
        super.onBackPressed()
        this.removeGlobalCrowdParam()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        //隐藏虚拟导航区域
        BarUtils.setNavBarVisibility(this, false)



        // Collection lasts until lifecycleScope is cancelled at destroy, so switch events are
        // handled for the activity's whole life.
        lifecycleScope.launch {
            GameContainerViewModel.get(this@GameContainerActivity).openOtherGameFlow.collect {
                openOtherGame(it)
            }
        }


        this.createKoinScope()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The session recorder is found in the scope, so it is stopped before the scope closes.
        SessionRecorderLocator.findSessionRecorder(this@GameContainerActivity.toString())?.stop()
        this.destroyKoinScope()
    }
}
