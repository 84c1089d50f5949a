package com.daltatix.yhyyb.home.game_list_v2

import com.daltatix.yhyyb.bean.GameV2CenterBean
import unnamed.Logger
import unnamed.LoginCallback
import unnamed.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Center 数据请求在 Coroutine 环境中的回调适配。 */
class CenterCallback(
    private val cont: Continuation<GameV2CenterBean?>
) : LoginCallback<GameV2CenterBean> {
    override fun onResult(
        success: Boolean, d: GameV2CenterBean?, code: String?, msg: String?
    ) {
        if (success) {
            cont.resume(d)
        } else {
            Logger.e(
                StringDecoder.decode(""),
                StringDecoder.decode("") + msg
            )
            cont.resume(null)
        }
    }
}
