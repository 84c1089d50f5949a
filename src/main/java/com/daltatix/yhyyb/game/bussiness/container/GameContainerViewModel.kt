/*
 * Relays requests to switch to another game from any part of the container to whoever collects
 * openOtherGameFlow. Each event pairs the current game, built from the item's title and subtitle,
 * with the requested game's id and name.
 */
package com.daltatix.yhyyb.game.bussiness.container

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.ActivityItem

/**
 * Activity-wide state of a game container: carries "open another game here" requests from the page's dialogs and
 * widgets to the activity, which swaps the game.
 */
class GameContainerViewModel : ViewModel() {

    class GameRequest(val gameAppId: String, val gameAppName: String)

    class GameSwitchEvent(val currentRequest: GameRequest, val otherRequest: GameRequest)

    /**
     * One extra buffer slot lets tryEmit succeed from code that cannot suspend while the collector
     * handles an event; a further event then fails and is lost, and events sent with no collector
     * are not kept.
     */
    private val openOtherGame = MutableSharedFlow<GameSwitchEvent>(extraBufferCapacity = 1)

    val openOtherGameFlow: SharedFlow<GameSwitchEvent> = openOtherGame

    fun notifyOpenOtherGame(current: ActivityItem, gameAppId: String, gameAppName: String) {
        openOtherGame.tryEmit(
            GameSwitchEvent(GameRequest(current.title, current.subtitle), GameRequest(gameAppId, gameAppName))
        )
    }

    companion object {
        /**
         * Scoped to the activity, so all of its fragments share one instance.
         */
        fun get(activity: FragmentActivity): GameContainerViewModel =
            ViewModelProvider(activity).get(GameContainerViewModel::class.java)
    }
}
