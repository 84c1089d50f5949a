/*
 * Runs a paged game search and exposes its state through LiveData for the search screen.
 * refreshSearch resets paging and bumps a generation counter. search then records history,
 * switches to the results page and shows loading. It then fetches one page through a callback that
 * is bridged into a coroutine. Replies belonging to an older generation are dropped, and
 * continueSearch reuses the stored keyword and type for later pages.
 */
package com.daltatix.yhyyb.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltatix.yhyyb.bean.GameV2CenterBean
import com.daltatix.yhyyb.bean.GameV2SearchInfoBean
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import unnamed.AuthStateStore
import unnamed.EventTracker
import unnamed.GameApiClient
import unnamed.GameItem
import unnamed.SearchItem
import unnamed.StringDecoder

class GameSearchViewModel : ViewModel() {
    private val pageSize = 10
    /**
     * One-based page to request next, advanced only after a reply whose current page is below its
     * page count.
     */
    private var page = 1

    private var currentKeyword = ""
    private var currentSearchType = ""
    /**
     * Incremented on every new search so that late replies from earlier searches can be recognised
     * and ignored.
     */
    private var searchGeneration = 0

    val gameSearchPageSwitchLiveData = MutableLiveData<Int>()
    val updateSearchKeywordInputLiveData = MutableLiveData<String>()

    val gameSearchHistoryLiveData = MutableLiveData<List<String>>()

    val gameSearchResultLiveData = MutableLiveData<SearchResult>()

    val gameSearchInfoLiveData = MutableLiveData<GameV2SearchInfoBean>()
    val gameSearchLoadingLiveData = MutableLiveData<Boolean>()

    /**
     * Before any refreshSearch this searches with the empty initial keyword and type.
     */
    fun continueSearch() {
        search(currentKeyword, currentSearchType)
    }

    fun deleteAllHistory() {
        AuthStateStore.getInstance().clearHistory()
        refreshHistory()
    }

    fun deleteHistory(keyword: String) {
        AuthStateStore.getInstance().removeHistory(keyword)
        refreshHistory()
    }

    fun historySearch(keyword: String) {
        updateSearchKeywordInputLiveData.value = keyword
        // Fills the input box with the keyword, then starts again from page one with a decoded
        // search type that differs from the one hotSearch uses.
        refreshSearch(keyword, StringDecoder.decode("yqaY1buD3ryz0r2F2o6g1rGd"))
    }

    fun hotSearch(keyword: String) {
        updateSearchKeywordInputLiveData.value = keyword
        refreshSearch(keyword, StringDecoder.decode("xY2g26OR37aV3qCF1KCv1ICa3Ze6"))
    }

    fun pageSwitch(type: Int) {
        gameSearchPageSwitchLiveData.value = type
    }

    fun refreshHistory() {
        gameSearchHistoryLiveData.value = AuthStateStore.getInstance().history
    }

    fun refreshSearch(keyword: String, searchType: String) {
        // Resetting page here is what makes search take its first-page branch.
        page = 1
        searchGeneration++
        currentKeyword = keyword
        currentSearchType = searchType

        search(keyword, searchType)
    }

    fun requestSearchInfo() {
        viewModelScope.launch {
            // The callback resumes with null on failure, and in that case the info LiveData keeps
            // its previous value.
            suspendCoroutine<GameV2SearchInfoBean?> { cont ->
                GameApiClient.fetchSearchInfo(SearchInfoCallback(cont))
            }
                ?.let {
                    gameSearchInfoLiveData.value = it
                }
        }
    }

    private fun search(keyword: String, searchType: String) {
        // Captured before the request so it can be compared after the suspension.
        val generation = searchGeneration
        viewModelScope.launch {
            // Only the first page records history, switches the view to page 2 and turns loading
            // on; later pages just append.
            if (page == 1) {
                AuthStateStore.getInstance().addHistory(keyword)
                refreshHistory()

                pageSwitch(2)
                gameSearchLoadingLiveData.value = true
            }

            val result = suspendCoroutine<GameV2CenterBean?> { cont ->
                GameApiClient.fetchGameCenterByKey(
                    page,
                    pageSize,
                    keyword,
                    SearchCenterCallback(cont)
                )
            }
            // Example: search A captures generation 1, then search B raises the counter to 2, so
            // A's late reply fails this check and is discarded.
            if (generation != searchGeneration) return@launch
            result
                ?.let {
                    val productPage = it.productPage
                    val items = ArrayList<SearchItem>(
                        productPage.records.map { bean -> GameItem(bean) }
                    )

                    // Read before page is advanced below, so it reflects the page that was just
                    // fetched.
                    val isFirstPage = page == 1
                    // Example: current 1 of 3 pages gives hasMore true and sets page to 2; current
                    // 3 of 3 gives hasMore false and leaves page unchanged.
                    val hasMore = productPage.current < productPage.pages
                    if (hasMore) {
                        page = productPage.current + 1
                    }

                    // The tracking event carries the keyword, the search type and the total count,
                    // and is sent once per new search.
                    if (isFirstPage) {
                        EventTracker
                            .builder(StringDecoder.decode("RVFvQFZVSlZQ"))
                            .putString(
                                StringDecoder.decode("XldRQVBcZ15dTkBCQFQ="),
                                keyword
                            )
                            .putString(
                                StringDecoder.decode("XldRQVBcZ0FBR1I="),
                                searchType
                            )
                            .putInt(
                                StringDecoder.decode("X1dDRl9AZ1ZXQllZ"),
                                it.productPage.total
                            )
                            .send()
                    }

                    gameSearchResultLiveData.value = SearchResult(items, isFirstPage, hasMore)
                } ?: let {
                // A null reply means the request failed and yields an empty list flagged hasMore
                // true.
                gameSearchResultLiveData.value =
                    SearchResult(ArrayList(), page == 1, hasMore = true)
            }
        }
    }

    /**
     * isFirstPage tells the observer whether to replace the list or append to it.
     */
    data class SearchResult(val list: List<SearchItem>, val isFirstPage: Boolean, val hasMore: Boolean)
}
