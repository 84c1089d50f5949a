/*
 * Exposes the cover list and like reporting to the UI. fetchTiktokList suspends inside
 * viewModelScope until TiktokListCallback resumes it, then posts the result to tiktokListLiveData.
 * tiktokLikeOrCancel sends a like report and only logs the reply.
 */
package com.daltatix.yhyyb.home.tiktok

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import unnamed.CoverItem
import unnamed.GameApiClient
import unnamed.Logger
import unnamed.LoginCallback
import unnamed.StringDecoder

class TiktokViewModel : ViewModel() {
    val tiktokListLiveData = MutableLiveData<List<CoverItem?>?>()
    fun fetchTiktokList() {
        viewModelScope.launch {
            // If the callback is never invoked, this coroutine stays suspended until
            // viewModelScope is cancelled.
            val list = suspendCoroutine { cont: Continuation<List<CoverItem?>?> ->
                GameApiClient.fetchSerializedConfig(TiktokListCallback(cont))
            }
            // viewModelScope runs on the main dispatcher, so setValue is allowed here, and a
            // failed request publishes an empty list.
            tiktokListLiveData.setValue(list)
        }
    }

    fun tiktokLikeOrCancel(item: CoverItem, position: Int) {
        GameApiClient.reportLikeState(item, object : LoginCallback<Boolean> {
            override fun onResult(success: Boolean, data: Boolean?, message: String?, errorJson: String?) {
                // The success log includes the item position and the failure log omits it. Neither
                // updates any LiveData, so any like-state change in the UI must come from the
                // caller.
                if (success) {
                    Logger.log(
                        StringDecoder.decode("elNe"),
                        (StringDecoder.decode("xZ2H1YK237eB34Kz15SC24Cd2oS7") + message) + " " + errorJson + " " + position
                    )
                } else {
                    Logger.log(
                        StringDecoder.decode("elNe"),
                        StringDecoder.decode("xZ2H1YK237eB34Kz15SC24Cd2oS7") + message + " " + errorJson
                    )
                }
            }

        })
    }
}
