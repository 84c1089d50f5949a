package com.daltatix.yhyyb.home.game_list_v2

import com.daltatix.yhyyb.bean.GameV2CategoryResBean
import unnamed.Logger
import unnamed.LoginCallback
import unnamed.StringDecoder
import unnamed.GameClassification
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Tab 列表请求在 Coroutine 环境中的回调适配。 */
class TabListCallback(
    private val cont: Continuation<GameClassification>
) : LoginCallback<GameV2CategoryResBean> {
    override fun onResult(success: Boolean, d: GameV2CategoryResBean?, code: String?, msg: String?) {
        if (success) {
            cont.resume(GameClassification(categories = d?.tabList ?: emptyList()))
        } else {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + msg)
            cont.resume(GameClassification())
        }
    }
}
