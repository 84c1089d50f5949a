package unnamed

import com.android.volley.VolleyError
import org.json.JSONObject

object GameApi {

    fun interface Callback<T> {
        fun onResult(success: Boolean, data: T?, code: String?, message: String?)
    }

    /** The callers' form `GameApi.instance.x`. */
    @JvmStatic
    val instance: GameApi
        get() = this

    private val serverUrl: String
        get() = UrlConfig.getBaseUrl()

    fun requestReward(methodName: String, adItem: AdRecord? = null, sceneId: Long, callback: Callback<UserReward>) {
        requestRewardCore(methodName, adItem, sceneId, 3, callback)
    }

    fun requestSceneResult(type: String, x: Double, y: Int, callback: Callback<SceneResult>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), type)
            put(StringDecoder.decode(""), x)
            put(StringDecoder.decode(""), y)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onSceneResultSuccess(callback, it) }
            .onError { onSceneResultError(callback, it) }
            .build().send()
    }

    fun requestRewardWithAction(methodName: String, adItem: AdRecord, sceneId: Long, callback: Callback<UserReward>) {
        requestRewardCore(methodName, adItem, sceneId, 2, callback)
    }

    fun requestSceneConfig(key: String, callback: Callback<SceneConfig>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), key)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onSceneConfigSuccess(callback, it) }
            .onError { onSceneConfigError(callback, it) }
            .build().send()
    }

    fun submitPair(x: Int, y: Int, callback: Callback<Boolean>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), x)
            put(StringDecoder.decode(""), y)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onTrueSuccess(callback, it) }
            .onError { onFalseError(callback, it) }
            .build().send()
    }

    fun fetchList(callback: Callback<List<AdData>>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(JSONObject())
            .onSuccess { onAdListSuccess(callback, it) }
            .onError { onEmptyListError(callback, it) }
            .build().send()
    }

    fun submitDouble(name: String, score: Double) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), name)
            put(StringDecoder.decode(""), score)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { logLeaderboardDefault(it) }
            .onError { logErrorMessage(it) }
            .build().send()
    }

    fun submitRank(name: String, label: String, gameValue: Float, firstCount: Int, secondCount: Int, callback: Callback<RankInfo>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), RandomUtil.getId(AppContextHolder.getApplication()))
            put(StringDecoder.decode(""), name)
            put(StringDecoder.decode(""), label)
            put(StringDecoder.decode(""), gameValue)
            put(StringDecoder.decode(""), firstCount)
            put(StringDecoder.decode(""), secondCount)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onRankSuccess(label, callback, it) }
            .onError { onRankError(callback, it) }
            .build().send()
    }

    fun fetchDetailInfo(name: String, callback: Callback<DetailInfo>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), name)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onDetailInfoSuccess(callback, it) }
            .onError { onDetailInfoError(callback, it) }
            .build().send()
    }

    fun submitRankExtended(name: String, label: String, gameValue: Float, firstCount: Int, secondCount: Int, x: Double, y: Double, callback: Callback<RankInfo>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), RandomUtil.getId(AppContextHolder.getApplication()))
            put(StringDecoder.decode(""), name)
            put(StringDecoder.decode(""), label)
            put(StringDecoder.decode(""), gameValue)
            put(StringDecoder.decode(""), firstCount)
            put(StringDecoder.decode(""), secondCount)
            put(StringDecoder.decode(""), x)
            put(StringDecoder.decode(""), y)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onRankLoggedSuccess(label, name, callback, it) }
            .onError { onNullError(callback, it) }
            .build().send()
    }

    fun fetchBoolean(callback: Callback<Boolean>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(JSONObject())
            .onSuccess { onBooleanSuccess(callback, it) }
            .onError { onFalseRequestError(callback, it) }
            .build().send()
    }

    fun submitRankFull(name: String, label: String, gameValue: Float, firstCount: Int, secondCount: Int, x: Double, y: Double, extra: String, callback: Callback<RankInfo>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), RandomUtil.getId(AppContextHolder.getApplication()))
            put(StringDecoder.decode(""), name)
            put(StringDecoder.decode(""), label)
            put(StringDecoder.decode(""), gameValue)
            put(StringDecoder.decode(""), firstCount)
            put(StringDecoder.decode(""), secondCount)
            put(StringDecoder.decode(""), x)
            put(StringDecoder.decode(""), y)
            if (extra.length > 0) {
                put(StringDecoder.decode(""), extra)
            }
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onRankLoggedSuccessAlt(label, name, callback, it) }
            .onError { onNullErrorAlt(callback, it) }
            .build().send()
    }

    fun fetchFlagStatus(callback: Callback<FlagStatus>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(JSONObject())
            .onSuccess { onFlagStatusSuccess(callback, it) }
            .onError { onNullErrorB(callback, it) }
            .build().send()
    }

    fun checkFlag(callback: Callback<Boolean>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(JSONObject())
            .onSuccess { onTrueSuccessB(callback, it) }
            .onError { onFalseErrorLogged(callback, it) }
            .build().send()
    }

    fun fetchSummaryInfo(callback: Callback<SummaryInfo>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(JSONObject())
            .onSuccess { onSummaryInfoSuccess(callback, it) }
            .onError { onNullErrorC(callback, it) }
            .build().send()
    }

    fun requestRewardAlt(methodName: String, adItem: AdRecord? = null, sceneId: Long, callback: Callback<UserReward>) {
        requestRewardCore(methodName, adItem, sceneId, 1, callback)
    }

    fun uploadUserInfo(adItem: AdRecord) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), adItem.type)
            put(StringDecoder.decode(""), adItem.code)
            put(StringDecoder.decode(""), adItem.positionId)
            put(StringDecoder.decode(""), adItem.adId)
            put(StringDecoder.decode(""), adItem.sourceId)
            put(StringDecoder.decode(""), adItem.sceneId)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { logRequestSuccess(it) }
            .onError { logAddressError(adItem, it) }
            .build().send()
    }

    fun checkBoolean(callback: Callback<Boolean>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(JSONObject())
            .onSuccess { onTrueSuccessC(callback, it) }
            .onError { onFalseErrorC(callback, it) }
            .build().send()
    }

    fun reportEvent(eventName: String) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject()
        try {
            body.put(StringDecoder.decode(""), eventName)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        Logger.log(StringDecoder.decode("") + eventName)
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { logSubmitSuccess(it) }
            .onError { logSubmitError(it) }
            .build().send()
    }

    fun submitWithAction(methodName: String, adItem: AdRecord, sceneId: String, callback: Callback<Boolean>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), adItem.type)
            put(StringDecoder.decode(""), adItem.code)
            put(StringDecoder.decode(""), adItem.positionId)
            put(StringDecoder.decode(""), adItem.adId)
            put(StringDecoder.decode(""), adItem.sourceId)
            put(StringDecoder.decode(""), adItem.sceneId)
            put(StringDecoder.decode(""), methodName)
            put(StringDecoder.decode(""), sceneId)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onTrueSuccessD(callback, it) }
            .onError { onFalseErrorD(callback, it) }
            .build().send()
    }

    fun fetchRecordInfo(name: String, callback: Callback<RecordInfo>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), name)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onRecordInfoSuccess(callback, it) }
            .onError { onNullErrorD(callback, it) }
            .build().send()
    }

    fun fetchSceneConfig(key: String, callback: Callback<SceneConfig>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), key)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onSceneConfigSuccessB(callback, it) }
            .onError { onNullErrorE(callback, it) }
            .build().send()
    }

    fun requestWithdrawAmount(methodName: String, adItem: AdRecord, sceneId: String, callback: Callback<WithdrawAmount>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), adItem.type)
            put(StringDecoder.decode(""), adItem.code)
            put(StringDecoder.decode(""), adItem.positionId)
            put(StringDecoder.decode(""), adItem.adId)
            put(StringDecoder.decode(""), adItem.sourceId)
            put(StringDecoder.decode(""), adItem.sceneId)
            put(StringDecoder.decode(""), methodName)
            put(StringDecoder.decode(""), sceneId)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onWithdrawAmountSuccess(callback, it) }
            .onError { onWithdrawAmountError(callback, it) }
            .build().send()
    }

    fun fetchStatusInfo(callback: Callback<StatusInfo>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(JSONObject())
            .onSuccess { onStatusInfoSuccess(callback, it) }
            .onError { onNullErrorF(callback, it) }
            .build().send()
    }

    fun reportAction(methodName: String, adItem: AdRecord) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), adItem.type)
            put(StringDecoder.decode(""), adItem.code)
            put(StringDecoder.decode(""), adItem.positionId)
            put(StringDecoder.decode(""), adItem.adId)
            put(StringDecoder.decode(""), adItem.sourceId)
            put(StringDecoder.decode(""), adItem.sceneId)
            put(StringDecoder.decode(""), methodName)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { logGiftSuccess(it) }
            .onError { logGiftError(it) }
            .build().send()
    }

    fun fetchRedeemResult(code: String, callback: Callback<RedeemResult>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), code)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onRedeemSuccess(callback, it) }
            .onError { onNullErrorG(callback, it) }
            .build().send()
    }

    fun fetchTaskBeginEvent(methodName: String, sceneId: String, x: Double, callback: Callback<SyncTaskBeginEvent>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), RandomUtil.getId(AppContextHolder.getApplication()))
            put(StringDecoder.decode(""), methodName)
            put(StringDecoder.decode(""), sceneId)
            put(StringDecoder.decode(""), x)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onTaskBeginEventSuccess(methodName, sceneId, callback, it) }
            .onError { onNullErrorH(callback, it) }
            .build().send()
    }

    fun fetchBooleanByCode(code: Int, callback: Callback<Boolean>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), code)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onTrueSuccessE(callback, it) }
            .onError { onFalseErrorE(callback, it) }
            .build().send()
    }

    fun fetchPair(callback: Callback<Pair<Double, Int>>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(JSONObject())
            .onSuccess { onPairSuccess(callback, it) }
            .onError { onPairError(callback, it) }
            .build().send()
    }

    fun reportString(path: String) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), path)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { logDefaultSuccess(it) }
            .onError { logPairError(it) }
            .build().send()
    }

    fun requestRewardSimple(methodName: String, adItem: AdRecord, callback: Callback<UserReward>) {
        requestRewardCore(methodName, adItem, null, 4, LoggingCallback(adItem, callback))
    }

    fun reportDuration(path: String, duration: Long) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), path)
            put(StringDecoder.decode(""), duration)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { logNoopSuccess(it) }
            .onError { logDurationError(it) }
            .build().send()
    }

    fun fetchActivityConfig(token: String, x: Double, y: Double, callback: Callback<ActivityItem.ActivityConfig>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("") + token +
            StringDecoder.decode("") + x + StringDecoder.decode("") + y
        )
        // GET request, so no body is set
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(0)
            .onSuccess { onActivityConfigSuccess(callback, it) }
            .onError { onActivityConfigError(callback, it) }
            .build().send()
    }

    fun reportCode(code: Int) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), code)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { ignoreSuccess(it) }
            .onError { ignoreError(it) }
            .build().send()
    }

    // Shared by the reward entry points; bussinessType tells which one sent the request
    fun requestRewardCore(methodName: String, adItem: AdRecord?, sceneId: Long? = null, bussinessType: Int, callback: Callback<UserReward>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            if (adItem != null) {
                val adItemJson = JSONObject().apply {
                    put(StringDecoder.decode(""), adItem.type)
                    put(StringDecoder.decode(""), adItem.code)
                    put(StringDecoder.decode(""), adItem.positionId)
                    put(StringDecoder.decode(""), adItem.adId)
                    put(StringDecoder.decode(""), adItem.sourceId)
                    put(StringDecoder.decode(""), adItem.sceneId)
                }
                put(StringDecoder.decode(""), adItemJson)
            }
            put(StringDecoder.decode(""), methodName)
            if (sceneId != null) {
                put(StringDecoder.decode(""), sceneId)
            }
            put(StringDecoder.decode(""), bussinessType)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { onRewardSuccess(callback, it) }
            .onError { onRewardError(callback, it) }
            .build().send()
    }

    class LoggingCallback(
        private val adItem: AdRecord,
        private val callback: Callback<UserReward>
    ) : Callback<UserReward> {
        override fun onResult(success: Boolean, data: UserReward?, code: String?, message: String?) {
            if (success && data != null) {
                Logger.log(StringDecoder.decode(""))
            } else {
                Logger.logDetail(StringDecoder.decode("") + adItem.adId + "：" + (message ?: ""))
            }
            callback.onResult(success, data, code, message)
        }
    }

    private fun onAdListSuccess(callback: Callback<List<AdData>>, response: JSONObject?) {
        callback.onResult(true, AdItemParser.parseAdItems(response), StringDecoder.decode(""), "")
    }

    private fun onEmptyListError(callback: Callback<List<AdData>>, error: VolleyError?) {
        callback.onResult(false, emptyList(), StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun logLeaderboardDefault(response: JSONObject?) {
        Logger.log(StringDecoder.decode(""))
    }

    private fun logErrorMessage(error: VolleyError?) {
        Logger.log(StringDecoder.decode("") + (error?.message ?: ""))
    }

    private fun onRankSuccess(field: String, callback: Callback<RankInfo>, response: JSONObject?) {
        val rankInfo = RankInfo.parse(response)
        rankInfo?.label = field
        if (rankInfo != null) {
            callback.onResult(true, rankInfo, StringDecoder.decode(""), "")
        } else {
            callback.onResult(false, null, StringDecoder.decode(""), "")
        }
    }

    private fun onRankError(callback: Callback<RankInfo>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onRankLoggedSuccess(field: String, fieldAlt: String, callback: Callback<RankInfo>, response: JSONObject?) {
        val rankInfo = RankInfo.parse(response)
        rankInfo?.label = field
        if (rankInfo != null) {
            try {
                val debugInfo = response?.toString() ?: StringDecoder.decode("")
                Logger.logDetail(StringDecoder.decode("") + fieldAlt + "-" + field + "：" + debugInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callback.onResult(true, rankInfo, StringDecoder.decode(""), "")
        } else {
            callback.onResult(false, null, StringDecoder.decode(""), "")
        }
    }

    private fun onRankLoggedSuccessAlt(field: String, fieldAlt: String, callback: Callback<RankInfo>, response: JSONObject?) {
        val rankInfo = RankInfo.parse(response)
        rankInfo?.label = field
        if (rankInfo != null) {
            try {
                val debugInfo = response?.toString() ?: StringDecoder.decode("")
                Logger.logDetail(StringDecoder.decode("") + fieldAlt + "-" + field + "：" + debugInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callback.onResult(true, rankInfo, StringDecoder.decode(""), "")
        } else {
            callback.onResult(false, null, StringDecoder.decode(""), "")
        }
    }

    private fun onNullError(callback: Callback<RankInfo>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onNullErrorAlt(callback: Callback<RankInfo>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onDetailInfoSuccess(callback: Callback<DetailInfo>, response: JSONObject?) {
        callback.onResult(true, DetailInfo.parse(response), StringDecoder.decode(""), "")
    }

    private fun onDetailInfoError(callback: Callback<DetailInfo>, error: VolleyError?) {
        callback.onResult(false, DetailInfo(), StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onBooleanSuccess(callback: Callback<Boolean>, response: JSONObject?) {
        callback.onResult(true, response?.optBoolean(StringDecoder.decode(""), false) ?: false, StringDecoder.decode(""), "")
    }

    private fun onFalseRequestError(callback: Callback<Boolean>, error: VolleyError?) {
        callback.onResult(false, false, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onFlagStatusSuccess(callback: Callback<FlagStatus>, response: JSONObject?) {
        val flag = response?.optBoolean(StringDecoder.decode(""), false) ?: false
        val status = response?.optInt(StringDecoder.decode(""), 0) ?: 0
        callback.onResult(true, FlagStatus(flag, status), StringDecoder.decode(""), "")
    }

    private fun onNullErrorB(callback: Callback<FlagStatus>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onTrueSuccessB(callback: Callback<Boolean>, response: JSONObject?) {
        callback.onResult(true, true, StringDecoder.decode(""), "")
    }

    private fun onFalseErrorLogged(callback: Callback<Boolean>, error: VolleyError?) {
        Logger.logDetail(StringDecoder.decode("") + (error?.message ?: ""))
        callback.onResult(false, false, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onSummaryInfoSuccess(callback: Callback<SummaryInfo>, response: JSONObject?) {
        callback.onResult(true, SummaryInfo.parse(response), StringDecoder.decode(""), "")
    }

    private fun onNullErrorC(callback: Callback<SummaryInfo>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun logRequestSuccess(response: JSONObject?) {
        Logger.log(StringDecoder.decode(""))
    }

    private fun logAddressError(adItem: AdRecord, error: VolleyError?) {
        Logger.logDetail(StringDecoder.decode("") + adItem.adId + "：" + (error?.message ?: ""))
    }

    private fun onTrueSuccessC(callback: Callback<Boolean>, response: JSONObject?) {
        callback.onResult(true, true, StringDecoder.decode(""), "")
    }

    private fun onFalseErrorC(callback: Callback<Boolean>, error: VolleyError?) {
        callback.onResult(false, false, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun logSubmitSuccess(response: JSONObject?) {
        Logger.log(StringDecoder.decode(""))
    }

    private fun logSubmitError(error: VolleyError?) {
        Logger.log(StringDecoder.decode("") + (if (error != null) error.message else ""))
    }

    private fun onTrueSuccessD(callback: Callback<Boolean>, response: JSONObject?) {
        callback.onResult(true, true, StringDecoder.decode(""), "")
    }

    private fun onFalseErrorD(callback: Callback<Boolean>, error: VolleyError?) {
        callback.onResult(false, false, StringDecoder.decode(""), error?.message ?: "")
    }

    private fun onRecordInfoSuccess(callback: Callback<RecordInfo>, response: JSONObject?) {
        callback.onResult(true, RecordInfo.parse(response), StringDecoder.decode(""), "")
    }

    private fun onNullErrorD(callback: Callback<RecordInfo>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onSceneConfigSuccessB(callback: Callback<SceneConfig>, response: JSONObject?) {
        callback.onResult(true, SceneConfig.parse(response), StringDecoder.decode(""), "")
    }

    private fun onNullErrorE(callback: Callback<SceneConfig>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onWithdrawAmountSuccess(callback: Callback<WithdrawAmount>, response: JSONObject?) {
        callback.onResult(true, WithdrawAmount.parse(response), StringDecoder.decode(""), "")
    }

    private fun onWithdrawAmountError(callback: Callback<WithdrawAmount>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), error?.message ?: "")
    }

    private fun onStatusInfoSuccess(callback: Callback<StatusInfo>, response: JSONObject?) {
        val statusInfo = StatusInfo.parse(response)
        if (statusInfo != null) {
            callback.onResult(true, statusInfo, StringDecoder.decode(""), "")
        } else {
            callback.onResult(false, null, StringDecoder.decode(""), "")
        }
    }

    private fun onNullErrorF(callback: Callback<StatusInfo>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun logGiftSuccess(response: JSONObject?) {
        Logger.log(StringDecoder.decode(""))
    }

    private fun logGiftError(error: VolleyError?) {
        Logger.log(StringDecoder.decode("") + (error?.message ?: ""))
    }

    private fun onRedeemSuccess(callback: Callback<RedeemResult>, response: JSONObject?) {
        callback.onResult(true, RedeemResult.parse(response), StringDecoder.decode(""), "")
    }

    private fun onNullErrorG(callback: Callback<RedeemResult>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onTaskBeginEventSuccess(methodName: String, sceneId: String, callback: Callback<SyncTaskBeginEvent>, response: JSONObject?) {
        try {
            val debugInfo = response?.toString() ?: StringDecoder.decode("")
            Logger.logDetail(StringDecoder.decode("") + methodName + "-" + sceneId + "：" + debugInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        callback.onResult(true, SyncTaskBeginEvent.parse(sceneId, response), StringDecoder.decode(""), "")
    }

    private fun onNullErrorH(callback: Callback<SyncTaskBeginEvent>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onTrueSuccessE(callback: Callback<Boolean>, response: JSONObject?) {
        callback.onResult(true, true, StringDecoder.decode(""), "")
    }

    private fun onFalseErrorE(callback: Callback<Boolean>, error: VolleyError?) {
        callback.onResult(false, false, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onPairSuccess(callback: Callback<Pair<Double, Int>>, response: JSONObject?) {
        val value1 = response?.optDouble(StringDecoder.decode(""), 0.0) ?: 0.0
        val value2 = response?.optInt(StringDecoder.decode(""), 0) ?: 0
        callback.onResult(true, Pair(value1, value2), StringDecoder.decode(""), "")
    }

    private fun onPairError(callback: Callback<Pair<Double, Int>>, error: VolleyError?) {
        callback.onResult(false, Pair(0.0, 0), StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun logDefaultSuccess(response: JSONObject?) {
        Logger.log(StringDecoder.decode(""))
    }

    private fun logPairError(error: VolleyError?) {
        Logger.log(StringDecoder.decode("") + (error?.message ?: ""))
    }

    private fun logNoopSuccess(response: JSONObject?) {
        Logger.log(StringDecoder.decode(""))
    }

    private fun onActivityConfigSuccess(callback: Callback<ActivityItem.ActivityConfig>, response: JSONObject?) {
        val config = ActivityItem.ActivityConfig.parse(response)
        if (config != null) {
            try {
                val debugInfo = response?.toString() ?: StringDecoder.decode("")
                Logger.logDetail(StringDecoder.decode("") + debugInfo)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            callback.onResult(true, config, StringDecoder.decode(""), "")
        } else {
            callback.onResult(false, null, StringDecoder.decode(""), "")
        }
    }

    private fun onActivityConfigError(callback: Callback<ActivityItem.ActivityConfig>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun logDurationError(error: VolleyError?) {
        Logger.log(StringDecoder.decode("") + (error?.message ?: ""))
    }

    private fun ignoreSuccess(response: JSONObject?) {
        // Ignore
    }

    private fun ignoreError(error: VolleyError?) {
        // Ignore
    }

    private fun onRewardSuccess(callback: Callback<UserReward>, response: JSONObject?) {
        callback.onResult(true, UserReward.parse(response), StringDecoder.decode(""), "")
    }

    private fun onRewardError(callback: Callback<UserReward>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onSceneResultSuccess(callback: Callback<SceneResult>, response: JSONObject?) {
        callback.onResult(true, SceneResult.parse(response), StringDecoder.decode(""), "")
    }

    private fun onSceneResultError(callback: Callback<SceneResult>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onSceneConfigSuccess(callback: Callback<SceneConfig>, response: JSONObject?) {
        callback.onResult(true, SceneConfig.parse(response), StringDecoder.decode(""), "")
    }

    private fun onSceneConfigError(callback: Callback<SceneConfig>, error: VolleyError?) {
        callback.onResult(false, null, StringDecoder.decode(""), if (error != null) error.message else "")
    }

    private fun onTrueSuccess(callback: Callback<Boolean>, response: JSONObject?) {
        callback.onResult(true, true, StringDecoder.decode(""), "")
    }

    private fun onFalseError(callback: Callback<Boolean>, error: VolleyError?) {
        callback.onResult(false, false, StringDecoder.decode(""), if (error != null) error.message else "")
    }
    // Names the callers use

    fun fetchGameConfig(token: String, x: Double, y: Double, callback: Callback<ActivityItem.ActivityConfig>) {
        fetchActivityConfig(token, x, y, callback)
    }

    fun redeemCode(code: String, callback: Callback<RedeemResult>) {
        fetchRedeemResult(code, callback)
    }

    fun requestTaskReward(methodName: String, adItem: AdRecord?, sceneId: Long, callback: Callback<UserReward>) {
        requestRewardAlt(methodName, adItem, sceneId, callback)
    }

    fun requestRhWithAction(methodName: String, adItem: AdRecord, sceneId: Long, callback: Callback<UserReward>) {
        requestRewardWithAction(methodName, adItem, sceneId, callback)
    }

    fun reportAd(methodName: String, adItem: AdRecord, callback: Callback<UserReward>) {
        requestRewardSimple(methodName, adItem, callback)
    }

    fun submitSyncTask(name: String, label: String, gameValue: Float, firstCount: Int, secondCount: Int, x: Double, y: Double, callback: Callback<RankInfo>) {
        submitRankExtended(name, label, gameValue, firstCount, secondCount, x, y, callback)
    }

    // Games of the same style as the one being played; on failure the list is empty
    fun fetchSameStyleGames(methodName: String, callback: Callback<GameListResponse>) {
        val url = DeviceInfoHelper.buildUrl(
            serverUrl,
            StringDecoder.decode(""),
            StringDecoder.decode("")
        )
        val body = JSONObject().apply {
            put(StringDecoder.decode(""), methodName)
        }
        RequestBuilder.create(AppContextHolder.getContext())
            .url(url).method(1).body(body)
            .onSuccess { callback.onResult(true, GameListResponse.parse(it) ?: GameListResponse(), StringDecoder.decode(""), "") }
            .onError { callback.onResult(false, GameListResponse(), StringDecoder.decode(""), it?.message ?: "") }
            .build().send()
    }
}
