package com.daltatix.yhyyb.home.game_list_v2

import unnamed.LoginCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** 剩余跳过广告毫秒数在 Coroutine 环境中的回调适配。 */
class SkipAdMillisCallback(
    private val cont: Continuation<Long>
) : LoginCallback<Long> {
    override fun onResult(success: Boolean, d: Long?, code: String?, msg: String?) {
        if (success && d != null) {
            cont.resume(d)
        } else {
            cont.resume(0L)
        }
    }
}
