package com.daltatix.yhyyb.home.game_list_v2

import unnamed.LoginCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** 转盘挑选变更在 Coroutine 环境中的回调适配，只返回是否成功。 */
class TurntablePickCallback(
    private val cont: Continuation<Boolean>
) : LoginCallback<Boolean> {
    override fun onResult(success: Boolean, d: Boolean?, code: String?, msg: String?) {
        cont.resume(success)
    }
}
