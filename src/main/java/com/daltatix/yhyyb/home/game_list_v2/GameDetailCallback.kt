package com.daltatix.yhyyb.home.game_list_v2

import unnamed.ChangeResult
import unnamed.GameDetailResult
import unnamed.LoginCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** ChangeResult 请求在 Coroutine 环境中的回调适配，成功时包装为 GameDetailResult。 */
class GameDetailCallback(
    private val cont: Continuation<GameDetailResult?>
) : LoginCallback<ChangeResult> {
    override fun onResult(success: Boolean, d: ChangeResult?, code: String?, msg: String?) {
        if (success && d != null) {
            cont.resume(GameDetailResult(change = d))
        } else {
            cont.resume(null)
        }
    }
}
