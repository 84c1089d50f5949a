/*
 * Adapts the callback-style game center request to a coroutine continuation, so the awaiting
 * caller receives the bean or null instead of an exception.
 */
package com.daltatix.yhyyb.home.search

import com.daltatix.yhyyb.bean.GameV2CenterBean
import unnamed.LoginCallback
import kotlin.coroutines.Continuation

class SearchCenterCallback(private val cont: Continuation<GameV2CenterBean?>) :
    LoginCallback<GameV2CenterBean> {
    override fun onResult(success: Boolean, user: GameV2CenterBean?, tips: String?, type: String?) {
        if (success && user != null) {
            cont.resumeWith(Result.success(user))
        } else {
            // Failure, or success without a body, both resume with null, which the view model
            // treats as an empty result.
            cont.resumeWith(Result.success(null))
        }
    }
}
