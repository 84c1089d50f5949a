/*
 * Turns a callback-style list request into a value for a suspended coroutine. onResult forwards to
 * deliverResult, which resumes the waiting continuation with the response items on success, or
 * with an empty list on failure, so callers never receive null.
 */
package com.daltatix.yhyyb.home.tiktok

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.CoverItem
import unnamed.CoverListData
import unnamed.LoginCallback

class TiktokListCallback(private val continuation: Continuation<List<CoverItem?>?>) :
    LoginCallback<CoverListData> {
    override fun onResult(
        success: Boolean,
        data: CoverListData?,
        message: String?,
        errorJson: String?
    ) {
        deliverResult(success, data, message, errorJson)
    }

    private fun deliverResult(
        success: Boolean,
        listData: CoverListData?,
        message: String?,
        errorJson: String?
    ) {
        if (success) {
            // On success the data must be non-null, because the !! would throw before resume and
            // leave the coroutine suspended.
            val list: List<CoverItem> = listData!!.getItems()
            continuation.resume(list)
        } else {
            val list: List<CoverItem> = emptyList()
            continuation.resume(list)
        }
    }
}
