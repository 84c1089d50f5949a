package com.daltatix.yhyyb.home.game_list_v2

import unnamed.ChangeResult
import unnamed.LoginCallback
import unnamed.LuckyDrawItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** 转盘入口信息请求在 Coroutine 环境中的回调适配：成功时给出抽奖入口，失败时为 null。 */
class TurntableEntranceCallback(
    private val cont: Continuation<LuckyDrawItem?>
) : LoginCallback<ChangeResult> {
    override fun onResult(success: Boolean, d: ChangeResult?, code: String?, msg: String?) {
        if (success && d != null) {
            cont.resume(LuckyDrawItem(changeResult = d))
        } else {
            cont.resume(null)
        }
    }
}
