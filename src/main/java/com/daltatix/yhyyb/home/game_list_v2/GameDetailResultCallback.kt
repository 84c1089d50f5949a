package com.daltatix.yhyyb.home.game_list_v2

import com.daltatix.yhyyb.bean.GameV2Bean
import unnamed.LoginCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** 游戏详情请求的回调结果适配。 */
class GameDetailResultCallback(
    private val directDownload: Boolean,
    private val cont: Continuation<Result<GameListV2ViewModel.GameDetail>>
) : LoginCallback<GameV2Bean> {
    override fun onResult(success: Boolean, t: GameV2Bean?, code: String?, msg: String?) {
        cont.resume(
            if (success && t != null) Result.success(GameListV2ViewModel.GameDetail(t, directDownload))
            else Result.failure(Exception(msg ?: ""))
        )
    }
}
