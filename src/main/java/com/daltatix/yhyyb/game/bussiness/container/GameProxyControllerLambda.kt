package com.daltatix.yhyyb.game.bussiness.container

/**
 * 创建游戏代理控制器
 */
internal val GameProxyControllerLambda: () -> GameProxyController = {
    GameProxyController()
}
