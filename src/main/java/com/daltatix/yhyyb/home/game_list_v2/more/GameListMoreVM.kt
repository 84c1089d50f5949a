package com.daltatix.yhyyb.home.game_list_v2.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltatix.yhyyb.bean.GameV2CategoryBean
import com.daltatix.yhyyb.bean.GameV2CategoryResBean
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.GameApiClient
import unnamed.Logger
import unnamed.LoginCallback
import unnamed.StringDecoder

class GameListMoreVM : ViewModel() {
    val categoryLiveData = MutableLiveData<List<GameV2CategoryBean>>()
    fun requestCategory() {
        viewModelScope.launch {
            val suspendCoroutine = suspendCoroutine<List<GameV2CategoryBean>> {
                GameApiClient.fetchGameCategoryList(object : LoginCallback<GameV2CategoryResBean?> {
                    override fun onResult(
                        isSuccess: Boolean,
                        bean: GameV2CategoryResBean?,
                        code: String?,
                        message: String?
                    ) {
                        if (!isSuccess) {
                            Logger.log(
                                StringDecoder.decode(""),
                                StringDecoder.decode("") + message
                            )
                            it.resume(emptyList())
                            return
                        }
                        val tabList = bean?.tabList
                        it.resume(tabList ?: emptyList())
                    }
                })
            }
            val list = ArrayList<GameV2CategoryBean>()
            list.addAll(suspendCoroutine)
            categoryLiveData.value = list
        }

    }
}
