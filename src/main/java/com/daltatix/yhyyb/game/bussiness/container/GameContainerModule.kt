/*
 * Declares one named Koin scope with four scoped components. Each scope instance creates its own
 * queue, props manager, statistician and recorder on first request. The activity closes them again
 * when its scope is destroyed.
 */
package com.daltatix.yhyyb.game.bussiness.container

import com.daltatix.yhyyb.game.bussiness.container.event.GameEventQueue
import com.daltatix.yhyyb.game.bussiness.container.props.PropsSceneManager
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.SessionRecorder
import unnamed.obtOrigin

val gameContainerModule = module {
    scope(named("alNdVnBbVkFZXllIQA==".obtOrigin())){

        scoped { GameEventQueue() }

        //道具场景
        scoped{ PropsSceneManager() }

        scoped { GameTimeStatistician() }
        scoped { SessionRecorder() }
    }
}
