/*
 * Bridges the search-info callback into a suspended coroutine, resuming it exactly as the game
 * center adapter does.
 */
package com.daltatix.yhyyb.home.search

import com.daltatix.yhyyb.bean.GameV2SearchInfoBean
import unnamed.LoginCallback
import kotlin.coroutines.Continuation

class SearchInfoCallback(private val cont: Continuation<GameV2SearchInfoBean?>) :
    LoginCallback<GameV2SearchInfoBean> {
    override fun onResult(
        success: Boolean,
        recommend: GameV2SearchInfoBean?,
        message: String?,
        type: String?
    ) {
        // Only a successful reply with a non-null body is passed through; every other outcome
        // becomes null.
        if (success && recommend != null) {
            cont.resumeWith(Result.success(recommend))
        } else {
            cont.resumeWith(Result.success(null))
        }
    }
}
