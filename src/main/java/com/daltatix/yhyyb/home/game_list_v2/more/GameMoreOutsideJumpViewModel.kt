/*
 * Loads data for a game list area from GameApiClient and publishes each kind of result to its own
 * LiveData: a paged game center response, a single game's detail, and a withdraw card amount. Each
 * request runs in viewModelScope. suspendCoroutine wraps the callback API, so the callback's
 * result resumes the coroutine before the LiveData value is set. The paged load shares a page
 * counter across calls: a refresh resets it to 1, and each success moves it forward from the
 * response's current page. Callers get the instance through obtain, scoped to a
 * ViewModelStoreOwner.
 */
package com.daltatix.yhyyb.home.game_list_v2.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.bean.GameV2CenterBean
import com.daltatix.yhyyb.home.game_list_v2.GameListV2ViewModel

import kotlin.Result
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import unnamed.GameApiClient
import unnamed.LoginCallback
import unnamed.Logger
import unnamed.StringDecoder

class GameMoreOutsideJumpViewModel : ViewModel() {

    /**
     * Pairs a center response with whether another page can still be requested after it.
     */
    data class QuickBuckState(
        val centerBean: GameV2CenterBean,
        val hasMore: Boolean,
    )

    val goodGameQuickBuckLiveData = MutableLiveData<QuickBuckState>()
    val goodGameQuickBuckDetailLiveData =
        MutableLiveData<Result<QuickDetailResult>>()
    val goodGameQuickBuckAmountLiveData = MutableLiveData<Float>()

    /**
     * Next page to request, kept between calls so repeated non-refresh loads walk forward one page
     * at a time.
     */
    private var page: Int = 1
    private val pageSize: Int = 10


    data class QuickDetailResult(
        val item: GameListV2ViewModel.GameDetail,
    )

    fun refreshGoodGameQuickBuckArea(isRefresh: Boolean) {
        viewModelScope.launch {
            if (isRefresh) {
                page = 1
            }
            // Suspends until the callback resumes, either with the bean or with null on failure.
            val bean = suspendCoroutine<GameV2CenterBean?> {
                GameApiClient.fetchGameCenter(
                    page,
                    pageSize,
                    0,
                    object : LoginCallback<GameV2CenterBean> {
                        override fun onResult(
                            success: Boolean,
                            bean: GameV2CenterBean?,
                            code: String?,
                            message: String?,
                        ) {
                            // On failure the message is only logged and no state is posted, so
                            // observers keep whatever they last received.
                            if (!success) {
                                Logger.log(
                                    StringDecoder.decode("elNe"),
                                    StringDecoder.decode("X1dWQVZHUHJXWFNqU11WYkFRVlN1Qk5ZcUFWVRhTWV5bSFYKEw==") + message
                                )
                                it.resume(null)
                                return
                            }
                            it.resume(bean)
                        }
                    })
            }
            if (bean != null) {
                val productPage = bean.productPage
                // Example: current 2 of 5 pages sets page to 3 and hasMore to true, while current
                // 5 of 5 leaves page unchanged and reports hasMore false.
                val hasMore: Boolean
                // Move on to the next page while more pages remain
                if (productPage.current < productPage.pages) {
                    page = productPage.current + 1
                    hasMore = true
                } else hasMore = false
                goodGameQuickBuckLiveData.value = QuickBuckState(bean, hasMore)
            }
        }
    }

    /**
     * Success or failure arrives through goodGameQuickBuckDetailLiveData, and
     * shouldDownloadDirectly is handed to the GameDetail unchanged.
     */
    fun requestGoodGameQuickDetail(
        prdId: String,
        shouldDownloadDirectly: Boolean = false,
    ) {
        viewModelScope.launch {
            val result = suspendCoroutine<Result<QuickDetailResult>> {
                GameApiClient.fetchGameDetailById(prdId, object : LoginCallback<GameV2Bean> {
                    override fun onResult(
                        success: Boolean,
                        bean: GameV2Bean?,
                        code: String?,
                        message: String?,
                    ) {
                        val value = if (success && bean != null) {
                            val item = GameListV2ViewModel.GameDetail(bean, shouldDownloadDirectly)
                            Result.success(QuickDetailResult(item))
                        } else Result.failure<QuickDetailResult>(Exception(message ?: ""))
                        it.resume(value)
                    }
                })
            }
            goodGameQuickBuckDetailLiveData.value = result
        }
    }

    /**
     * Fetches with 0, 0 and 1 instead of page values and reads only the withdraw card amount, so
     * the page counter is never touched.
     */
    fun refreshGoodGameQuickBuckArea() {
        viewModelScope.launch {
            val bean = suspendCoroutine<GameV2CenterBean?> {
                GameApiClient.fetchGameCenter(
                    0,
                    0,
                    1,
                    object : LoginCallback<GameV2CenterBean> {
                        override fun onResult(
                            success: Boolean,
                            bean: GameV2CenterBean?,
                            code: String?,
                            message: String?,
                        ) {
                            if (!success) {
                                Logger.log(
                                    StringDecoder.decode("elNe"),
                                    StringDecoder.decode("X1dWQVZHUHJXWFNqU11WYkFRVlN1Qk5ZcUFWVRhTWV5bSFYKEw==") + message
                                )
                                it.resume(null)
                                return
                            }
                            it.resume(bean)
                        }
                    })
            }
            if (null != bean) {
                // Set only when the fetch succeeds, so a failed call keeps the previous amount.
                goodGameQuickBuckAmountLiveData.value = bean.withdrawCardAmount.toFloat()
            }
        }
    }

    companion object {
        /**
         * Returns the instance stored in the owner's ViewModelStore, so callers with the same
         * owner share its LiveData and page counter.
         */
        fun obtain(owner: ViewModelStoreOwner): GameMoreOutsideJumpViewModel {
            return ViewModelProvider(owner).get(GameMoreOutsideJumpViewModel::class.java)
        }
    }
}
