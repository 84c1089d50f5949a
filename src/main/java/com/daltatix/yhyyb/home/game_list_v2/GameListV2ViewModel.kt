package com.daltatix.yhyyb.home.game_list_v2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltatix.yhyyb.bean.GameV2Bean
import com.daltatix.yhyyb.bean.GameV2CenterBean
import com.talratra.guang.pack.bean.GameAccountLoginResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.AuthStateStore
import com.daltatix.yhyyb.home.game_list_v2.BannerCallback
import unnamed.BannerItem
import unnamed.CategoryArea
import com.daltatix.yhyyb.home.game_list_v2.CategoryListCallback
import unnamed.CenterBannerItem
import com.daltatix.yhyyb.home.game_list_v2.CenterCallback
import unnamed.CenterCardItem
import unnamed.CenterListItem
import com.daltatix.yhyyb.home.game_list_v2.CenterLogCallback
import unnamed.CenterSectionItem
import unnamed.GameApiClient
import unnamed.GameClassification
import com.daltatix.yhyyb.home.game_list_v2.GameDetailCallback
import unnamed.GameListItem
import unnamed.GoodGameQuickBuckReward
import unnamed.Logger
import unnamed.LoginListener
import unnamed.LoginManager
import unnamed.LoginNavigator
import unnamed.LuckyDrawItem
import com.daltatix.yhyyb.home.game_list_v2.RecentPlayCallback
import unnamed.RecentPlaySection
import unnamed.SingleGameItem
import com.daltatix.yhyyb.home.game_list_v2.SkipAdMillisCallback
import unnamed.StringDecoder
import com.daltatix.yhyyb.home.game_list_v2.TabListCallback
import com.daltatix.yhyyb.home.game_list_v2.TurntablePickCallback
import unnamed.UpgradeResponse
import com.daltatix.yhyyb.home.game_list_v2.VersionUpgradeCallback

class GameListV2ViewModel : ViewModel() {
    val versionUpgradeLiveData = MutableLiveData<UpgradeResponse?>()
    val antiAddictionLiveData = MutableLiveData<Boolean>()
    val gameListSegmentLiveData = MutableLiveData<GameListSegment>()
    val refreshRecentPlayLiveData = MutableLiveData<RecentPlaySection>()
    val refreshGoodGameQuickBuckAreaRewardLiveData = MutableLiveData<GoodGameQuickBuckReward>()
    val refreshLuckyDrawLiveData = MutableLiveData<LuckyDrawItem>()
    val getTurntablePickChangeResultLiveData = MutableLiveData<Boolean>()
    val goodGameQuickBuckDetailLiveData = MutableLiveData<Result<GameDetail>>()
    val updateRemainSkipAdMillisLiveData = MutableLiveData<Long>()

    private val totalGameListSegment = 5
    private var nextGameListSegment = 1
    private var pageMoreGameRecommend = 1
    private var randomSeedMoreGameRecommend = ""
    private var loginListener: LoginListener? = null

    // 按 nextGameListSegment 分段加载首页游戏列表，每次只请求其中一段。
    private fun requestGameListSegment() {
        viewModelScope.launch {
            val gameList = ArrayList<GameListItem>()
            try {
                val segment = nextGameListSegment
                var more = true
                when (segment) {
                    1 -> {
                        // 最近玩过
                        val recentPlaySection = refreshRecentPlay()
                        if (recentPlaySection.getRecentGames().isNotEmpty()) {
                            gameList.add(recentPlaySection)
                        }
                        val luckyDrawEntrance = refreshTurntableEntranceInfo()
                        // 金刚区
                        val bannerRequest = async { refreshBanner() }
                        val type1CenterRequest = async { refreshCenter(1, 5, 1) }
                        val type2CenterRequest = async { refreshCenter(2, 5, 1) }
                        val bannerSection = bannerRequest.await()
                        val type1CenterMessage = type1CenterRequest.await()
                        val type2CenterMessage = type2CenterRequest.await()
                        if (bannerSection.banners.isNotEmpty()) {
                            gameList.add(bannerSection)
                        }
                        if (luckyDrawEntrance != null) {
                            gameList.add(luckyDrawEntrance)
                        }
                        if (type1CenterMessage != null) {
                            gameList.add(CenterCardItem(centerMessage = type1CenterMessage))
                        }
                        if (type2CenterMessage != null) {
                            gameList.add(CenterListItem(centerMessage = type2CenterMessage))
                        }
                        nextGameListSegment++
                    }
                    2 -> {
                        val type3CenterMessage = refreshCenter(3, 5)
                        if (type3CenterMessage != null) {
                            gameList.add(CenterBannerItem(centerMessage = type3CenterMessage))
                        }
                        val type4CenterMessage = refreshCenter(4, 5)
                        if (type4CenterMessage != null) {
                            gameList.add(CenterSectionItem(centerMessage = type4CenterMessage))
                        }
                        nextGameListSegment++
                    }
                    3 -> {
                        val goodGameQuickBuckReward = refreshGoodGameQuickBuckArea()
                        if (goodGameQuickBuckReward != null && goodGameQuickBuckReward.productPage.records.isNotEmpty()) {
                            gameList.add(GoodGameQuickBuckReward(gameCenterMessage = goodGameQuickBuckReward))
                        }
                        nextGameListSegment++
                    }
                    4 -> {
                        gameList.addAll(refreshCategoryArea())
                        nextGameListSegment++
                    }
                    5 -> {
                        var success = false
                        refreshMoreGameRecommend(pageMoreGameRecommend)?.let { message ->
                            success = true
                            randomSeedMoreGameRecommend = message.randomSeed
                            pageMoreGameRecommend = message.productPage.current + 1
                            for (record in message.productPage.records) {
                                gameList.add(SingleGameItem(gameBean = record))
                            }
                            if (message.productPage.records.isEmpty()) {
                                more = false
                            }
                        }
                        if (!success && pageMoreGameRecommend == 1) {
                            more = false
                        }
                        nextGameListSegment = totalGameListSegment
                    }
                }
                gameListSegmentLiveData.value = GameListSegment(
                    gameList,
                    totalGameListSegment,
                    segment,
                    more
                )
                if (segment == 1) {
                    getRemainSkipAdMillis()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun requestGameListSegment4AppStoreAuditMode() {
        viewModelScope.launch {
            val gameList = ArrayList<GameListItem>()
            try {
                val segment = nextGameListSegment
                var more = true
                when (segment) {
                    1 -> {
                        // 最近玩过
                        val recentPlaySection = refreshRecentPlay()
                        if (recentPlaySection.getRecentGames().isNotEmpty()) {
                            gameList.add(recentPlaySection)
                        }
                        // 金刚区
                        val bannerRequest = async { refreshBanner() }
                        val type1CenterRequest =
                            async { refreshCenter(1, 5, 1) }
                        val type2CenterRequest =
                            async { refreshCenter(2, 5, 1) }
                        val bannerSection = bannerRequest.await()
                        val type1CenterMessage = type1CenterRequest.await()
                        val type2CenterMessage = type2CenterRequest.await()
                        if (bannerSection.banners.isNotEmpty()) {
                            gameList.add(bannerSection)
                        }
                        if (type1CenterMessage != null) {
                            gameList.add(CenterCardItem(centerMessage = type1CenterMessage))
                        }
                        if (type2CenterMessage != null) {
                            gameList.add(CenterListItem(centerMessage = type2CenterMessage))
                        }
                        nextGameListSegment++
                    }
                    2 -> {
                        val type3CenterMessage = refreshCenter(3, 5)
                        if (type3CenterMessage != null) {
                            gameList.add(CenterBannerItem(centerMessage = type3CenterMessage))
                        }
                        val type4CenterMessage = refreshCenter(4, 5)
                        if (type4CenterMessage != null) {
                            gameList.add(CenterSectionItem(centerMessage = type4CenterMessage))
                        }
                        nextGameListSegment++
                    }
                    3, 4 -> {
                        nextGameListSegment++
                    }
                    5 -> {
                        nextGameListSegment = totalGameListSegment
                        more = false
                    }
                }
                gameListSegmentLiveData.value = GameListSegment(
                    gameList,
                    totalGameListSegment,
                    segment,
                    more
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun gameListInitial(c: Context) {
        val shouldOpenAntiAddiction = AuthStateStore.getInstance().isVip
        if (shouldOpenAntiAddiction) {
            LoginManager.getInstance().enabled = true
            val loginState = LoginManager.getInstance().getState()
            if (loginState == LoginManager.STATE_PASSED) {
                antiAddictionLiveData.setValue(true)
            } else {
                loginListener?.let { LoginManager.getInstance().removeListener(it) }
                LoginManager.getInstance().addListener(object : LoginListener {
                    var firstTimeSuccess = false

                    override fun onLoginRequired() {
                        LoginNavigator.openLogin(c)
                    }

                    override fun onVerifyRequired() {
                        LoginNavigator.openVerify(c)
                    }

                    override fun onAntiAddictionPassed() {
                        Logger.i(
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                        if (firstTimeSuccess) return
                        firstTimeSuccess = true
                        antiAddictionLiveData.setValue(true)
                    }

                    override fun onLoginSuccess(result: GameAccountLoginResponse?) {
                        Logger.i(
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                        if (firstTimeSuccess) return
                        firstTimeSuccess = true
                        antiAddictionLiveData.setValue(true)
                    }

                    override fun onLoginCancelled() {
                        Logger.i(
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                    }

                    override fun onLoginFailed(reason: String?) {
                        Logger.i(
                            StringDecoder.decode(""),
                            StringDecoder.decode("")
                        )
                    }
                }.also { loginListener = it })
            }
        } else {
            fetchVersionUpgrade()
        }
    }

    override fun onCleared() {
        loginListener?.let { LoginManager.getInstance().removeListener(it) }
    }

    private fun fetchVersionUpgrade() {
        viewModelScope.launch {
            val versionUpgrade = suspendCoroutine<UpgradeResponse?> { continuation ->
                GameApiClient.fetchVersionUpgrade(VersionUpgradeCallback(continuation))
            }
            versionUpgradeLiveData.value = versionUpgrade
        }
    }

    private fun getRemainSkipAdMillis() {
        viewModelScope.launch {
            val remainSkipAdMillis = suspendCoroutine<Long> { continuation ->
                GameApiClient.fetchLongCount(SkipAdMillisCallback(continuation))
            }
            updateRemainSkipAdMillisLiveData.value = remainSkipAdMillis
        }
    }

    fun loadGameList() {
        if (nextGameListSegment > totalGameListSegment) {
            return
        }
        if (AuthStateStore.getInstance().isVip) {
            requestGameListSegment4AppStoreAuditMode()
        } else {
            requestGameListSegment()
        }
    }

    fun refreshGameList() {
        nextGameListSegment = 1
        pageMoreGameRecommend = 1
        if (AuthStateStore.getInstance().isVip) {
            requestGameListSegment4AppStoreAuditMode()
        } else {
            requestGameListSegment()
        }
    }

    fun refreshRecentPlayOnHomeResume() {
        viewModelScope.launch {
            try {
                refreshRecentPlayLiveData.value = refreshRecentPlay()
                if (nextGameListSegment > 4) {
                    refreshGoodGameQuickBuckArea()?.let {
                        refreshGoodGameQuickBuckAreaRewardLiveData.value =
                            GoodGameQuickBuckReward(gameCenterMessage = it)
                    }
                }
                refreshTurntableEntranceInfo()?.let {
                    refreshLuckyDrawLiveData.value = it
                }
                getRemainSkipAdMillis()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    data class GameListSegment(
        val gameList: List<GameListItem> = ArrayList(),
        val totalSegment: Int,
        val currentSegment: Int,
        val hasMore: Boolean
    ) {
        val isFirstSegment: Boolean
            get() {
                return currentSegment == 1
            }
        val isAllLoaded: Boolean
            get() {
                return currentSegment >= totalSegment && !hasMore
            }
    }

    fun requestGameDetail(prdId: String, shouldDownloadDirectly: Boolean = false) {
        viewModelScope.launch {
            val result = suspendCoroutine<Result<GameDetail>> { continuation ->
                GameApiClient.fetchGameDetailById(
                    prdId,
                    GameDetailResultCallback(shouldDownloadDirectly, continuation)
                )
            }
            goodGameQuickBuckDetailLiveData.value = result
        }
    }

    private suspend fun refreshRecentPlay(): RecentPlaySection =
        suspendCoroutine { continuation ->
            GameApiClient.fetchRecentPlays(RecentPlayCallback(continuation))
        }

    private suspend fun refreshClassification(): GameClassification =
        suspendCoroutine { continuation ->
            GameApiClient.fetchGameCategoryList(TabListCallback(continuation))
        }

    suspend fun refreshBanner(): BannerItem = suspendCoroutine { continuation ->
        GameApiClient.fetchGameBanners(BannerCallback(continuation))
    }

    private suspend fun refreshMoreGameRecommend(page: Int): GameV2CenterBean? =
        suspendCoroutine { continuation ->
            GameApiClient.searchGames(
                page, 10, randomSeedMoreGameRecommend, true,
                CenterCallback(continuation))
        }

    internal suspend fun refreshCenter(catalogId: Int, size: Int, join: Int = 1): GameV2CenterBean? =
        suspendCoroutine { continuation ->
            GameApiClient.fetchGameCenterFiltered(
                join, size, catalogId, 1,
                CenterLogCallback(catalogId, size, continuation))
        }

    private suspend fun refreshTurntableEntranceInfo(): LuckyDrawItem? =
        suspendCoroutine { continuation ->
            GameApiClient.fetchDgList(GameDetailCallback(continuation))
        }

    private suspend fun refreshCategoryArea(): List<CategoryArea> = suspendCoroutine { continuation ->
        GameApiClient.fetchCategoryAreas(CategoryListCallback(continuation))
    }

    private suspend fun refreshGoodGameQuickBuckArea(): GameV2CenterBean? =
        suspendCoroutine { continuation ->
            GameApiClient.fetchGameCenter(1, 3, 0, CenterCallback(continuation))
        }

    fun getTurntablePickChange() {
        viewModelScope.launch {
            val isSuccess = suspendCoroutine<Boolean> { continuation ->
                GameApiClient.checkRecordStatus(TurntablePickCallback(continuation))
            }
            if (!isSuccess) {
                getTurntablePickChangeResultLiveData.value = false
                return@launch
            }
            refreshTurntableEntranceInfo()?.let {
                refreshLuckyDrawLiveData.value = it
            }
            getTurntablePickChangeResultLiveData.value = true
        }
    }

    data class GameDetail(val gameV2Bean: GameV2Bean, val shouldDownloadDirectly: Boolean)
}
