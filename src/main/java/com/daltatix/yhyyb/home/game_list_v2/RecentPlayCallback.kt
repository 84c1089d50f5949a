package com.daltatix.yhyyb.home.game_list_v2

import com.daltatix.yhyyb.bean.GameV2RecentPlayBean
import unnamed.Logger
import unnamed.LoginCallback
import unnamed.RecentPlaySection
import unnamed.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** 最近游玩列表请求在 Coroutine 环境中的回调适配。 */
class RecentPlayCallback(
    private val cont: Continuation<RecentPlaySection>
) : LoginCallback<GameV2RecentPlayBean> {
    override fun onResult(success: Boolean, d: GameV2RecentPlayBean?, code: String?, msg: String?) {
        if (success) {
            cont.resume(RecentPlaySection(list = d?.records ?: emptyList()))
        } else {
            Logger.e(StringDecoder.decode(""), StringDecoder.decode("") + msg)
            cont.resume(RecentPlaySection())
        }
    }
}
