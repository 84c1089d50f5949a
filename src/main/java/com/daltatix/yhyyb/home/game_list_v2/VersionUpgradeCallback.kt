package com.daltatix.yhyyb.home.game_list_v2

import unnamed.LoginCallback
import unnamed.UpgradeResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** 版本升级在 Coroutine 环境中的回调适配。 */
class VersionUpgradeCallback(
    private val cont: Continuation<UpgradeResponse?>
) : LoginCallback<UpgradeResponse> {
    override fun onResult(
        success: Boolean,
        d: UpgradeResponse?,
        code: String?,
        msg: String?
    ) {
        if (success && d != null) {
            cont.resume(d)
        } else {
            cont.resume(null)
        }
    }
}
