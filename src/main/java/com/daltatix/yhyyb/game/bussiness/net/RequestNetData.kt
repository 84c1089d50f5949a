package com.daltatix.yhyyb.game.bussiness.net

import android.webkit.URLUtil
import com.google.gson.Gson
import com.relax.game.utils.net.GameNetSdk
import kotlin.text.contains
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import unnamed.ApiEndpoints
import unnamed.ConfigCallback
import unnamed.Encryptor
import unnamed.JsonCallback
import unnamed.Logger
import unnamed.RequestParams
import unnamed.StringDecoder

class RequestNetData(private val apiPath: String, private val businessDomain: String, private val gameAppId: String, private val dataKey: String) {

    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** A server answer that cannot be read answers the page's failure; the game's other calls go on. */
    private fun failureAnswer(jsonCallback: JsonCallback?) = CoroutineExceptionHandler { _, error ->
        Logger.error(StringDecoder.decode(""), error)
        jsonCallback?.callback(JSONObject().put(StringDecoder.decode(""), -1))
    }

    internal var gson = Gson()

    private fun provideGson(): Gson {
        return gson
    }

    private fun sendRequest(apiPath: String, params: JSONObject, jsonCallback: JsonCallback?) {
        // Business API paths go to the business domain; relative paths get a base URL prepended
        val baseUrl: String
        baseUrl = if (apiPath.contains(this.apiPath)) {
            businessDomain
        } else {
            ApiEndpoints.baseUrl()
        }
        val url = if (!URLUtil.isNetworkUrl(apiPath)) baseUrl + apiPath else apiPath

        GameNetSdk.post(url, params, object : GameNetSdk.Listener {
            override fun onError(errorResponse: GameNetSdk.Response) {
                coroutineScope.launch(Dispatchers.Main) { postRequest1OnErrorCallback(errorResponse, jsonCallback) }
            }

            override fun onResponse(jsonResponse: GameNetSdk.Response) {
                coroutineScope.launch(Dispatchers.Main) { postRequest1OnResponseCallback(jsonResponse, jsonCallback) }
            }
        })
    }

    fun fetchAchievementTask(jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.achievementTask(), params, object : JsonCallback {
            override fun callback(dailyTaskInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { handleAchievementTaskResponse(dailyTaskInfo, jsonCallback) }
            }
        })
    }

    fun fetchCoinInfo(jsonCallback: JsonCallback? = null) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.coinInfo(), params, object : JsonCallback {
            override fun callback(coinInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { handleCoinInfoResponse(coinInfo, jsonCallback) }
            }
        })
    }

    fun fetchDailyTask(jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.dailyTask(), params, object : JsonCallback {
            override fun callback(dailyTaskInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { handleDailyTaskResponse(dailyTaskInfo, jsonCallback) }
            }
        })
    }

    fun fetchIngotWithdrawHomeInfo(jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.ingotWithdrawHome(), params, object : JsonCallback {
            override fun callback(ingotInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { getIngotWithdrawHomeInfoCallback(ingotInfo, jsonCallback) }
            }
        })
    }

    fun fetchWithdraw(drawMoney: Int, jsonCallback: JsonCallback? = null) {
        val params = RequestParams.build(gameAppId)
        params.put(StringDecoder.decode(""), drawMoney)
        sendRequest(ApiEndpoints.withdraw(), params, object : JsonCallback {
            override fun callback(coinInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { getWithdrawCallback(coinInfo, jsonCallback) }
            }
        })

    }

    fun fetchWithdrawHomeInfo(jsonCallback: JsonCallback? = null) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.withdrawHome(), params, object : JsonCallback {
            override fun callback(homeWithdrawInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { getWithdrawHomeInfoCallback(homeWithdrawInfo, jsonCallback) }
            }
        })
    }

    fun fetchWithdrawRecord(jsonCallback: JsonCallback? = null) {

        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.withdrawRecord(), params, object : JsonCallback {
            override fun callback(withdrawRecord: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { getWithdrawRecordCallback(withdrawRecord, jsonCallback) }
            }
        })
    }

    fun modifyCoin(price: Int, count: Int, jsonCallback: JsonCallback? = null) {

        val params = RequestParams.build(gameAppId)
        val packageName = params.optString(StringDecoder.decode(""))

        val jsonData = JSONObject().apply {
            put(StringDecoder.decode(""), price)
            put(StringDecoder.decode(""), count)
            put(StringDecoder.decode(""), packageName)
        }

        params.put(StringDecoder.decode(""), Encryptor.encrypt(dataKey, jsonData.toString()))
        sendRequest(ApiEndpoints.modifyCoin(), params, object : JsonCallback {
            override fun callback(coinInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { modifyCoinCallback(coinInfo, jsonCallback) }
            }
        })
    }

    fun sendRequestWithParams(requestData: JSONObject, requestCallback: JsonCallback) {
        var apiPath: String = requestData.optString(StringDecoder.decode(""))
        val params: JSONObject? = requestData.optJSONObject(StringDecoder.decode(""))
        val requestParams: JSONObject = RequestParams.build(gameAppId).also { requestParams ->
            if (null != params) {
                params.keys().forEach { k ->
                    requestParams.put(k, params.get(k))
                }
            }
        }
        var baseUrl: String
        baseUrl = if (apiPath.contains(this.apiPath)) {
            businessDomain
        } else {
            ApiEndpoints.baseUrl()
        }
        if (!URLUtil.isNetworkUrl(apiPath)) apiPath = baseUrl + apiPath

        GameNetSdk.post(apiPath, requestParams, object : GameNetSdk.Listener {
            override fun onError(errorResponse: GameNetSdk.Response) {
                coroutineScope.launch(Dispatchers.Main) { postRequest2OnErrorCallback(errorResponse, requestCallback) }
            }

            override fun onResponse(jsonResponse: GameNetSdk.Response) {
                coroutineScope.launch(Dispatchers.Main) { postRequest2OnResponseCallback(jsonResponse, requestCallback) }
            }
        })
    }

    fun fetchTaskList() {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.taskList(), params, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
            }
        })
    }

    fun fetchShieldConfig(configCallback: ConfigCallback) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.shieldConfig(), params, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { shieldConfigCallback(jsonObject, provideGson(), configCallback) }
            }
        })
    }

    fun fetchRewardByType(type: Int, jsonCallback: JsonCallback? = null) {
        val params = RequestParams.build(gameAppId)
        params.put(StringDecoder.decode(""), type)
        sendRequest(ApiEndpoints.rewardByType(), params, jsonCallback)
    }

    fun fetchNamedData(fileName: String, jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        params.put(StringDecoder.decode(""), fileName)
        sendRequest(ApiEndpoints.namedData(), params, jsonCallback)
    }

    fun submitAmount(adId: Int, revenue: Double, jsonCallback: JsonCallback? = null) {
        val params = RequestParams.build(gameAppId)
        params.put(StringDecoder.decode(""), adId)
        params.put(StringDecoder.decode(""), revenue)
        sendRequest(ApiEndpoints.submitAmount(), params, jsonCallback)
    }

    fun submitGameReward(adId: Int, jsonCallback: JsonCallback? = null) {
        val params = RequestParams.build(gameAppId)
        val packageName = params.optString(StringDecoder.decode(""))

        val jsonData = JSONObject().apply {
            put(StringDecoder.decode(""), adId)
            put(StringDecoder.decode(""), packageName)
        }

        params.put(StringDecoder.decode(""), Encryptor.encrypt(dataKey, jsonData.toString()))
        params.put(StringDecoder.decode(""), adId)
        params.put(StringDecoder.decode(""), true)
        sendRequest(ApiEndpoints.gameAction(), params, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                jsonCallback?.callback(jsonObject)
            }
        })
    }

    fun uploadGameActions(actions: JSONArray, jsonCallback: JsonCallback? = null) {
        val params = RequestParams.build(gameAppId)
        params.put(StringDecoder.decode(""), actions)
        sendRequest(ApiEndpoints.uploadGameAction(), params, object : JsonCallback {
            override fun callback(gameActionInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { uploadGameActionCallback(gameActionInfo, jsonCallback) }
            }
        })
    }

    fun submitGameAction(
        adId: Int, gameLevel: String, result: Int, isAdvance: Boolean? = null, jsonCallback: JsonCallback? = null
    ) {
        val params = RequestParams.build(gameAppId)
        val packageName = params.optString(StringDecoder.decode(""))

        val jsonData = JSONObject().apply {
            put(StringDecoder.decode(""), adId)
            put(StringDecoder.decode(""), packageName)
        }

        params.put(StringDecoder.decode(""), Encryptor.encrypt(dataKey, jsonData.toString()))
        params.put(StringDecoder.decode(""), adId)
        params.put(StringDecoder.decode(""), gameLevel)
        params.put(StringDecoder.decode(""), result)
        if (null != isAdvance) {
            params.put(StringDecoder.decode(""), isAdvance)
        }
        sendRequest(ApiEndpoints.gameAction(), params, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                jsonCallback?.callback(jsonObject)
            }
        })
    }

    fun submitCredentials(encryptedInfo1: String, encryptedInfo2: String, jsonCallback: JsonCallback? = null) {
        val params = RequestParams.build(gameAppId)
        params.put(StringDecoder.decode(""), encryptedInfo1)
        params.put(StringDecoder.decode(""), encryptedInfo2)
        sendRequest(ApiEndpoints.credentials(), params, object : JsonCallback {
            override fun callback(jsonObject: JSONObject) {
                jsonCallback?.callback(jsonObject)
            }
        })
    }

    fun withdrawAll(requestData: JSONObject, jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        requestData.keys().forEach { k ->
            params.put(k, requestData.get(k))
        }
        sendRequest(ApiEndpoints.withdrawAll(), params, object : JsonCallback {
            override fun callback(withdrawInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { withdrawAllCallback(withdrawInfo, jsonCallback) }
            }
        })
    }

    fun checkAntiAddiction(requestData: JSONObject, jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        val status = requestData.optInt(StringDecoder.decode(""))
        params.put(StringDecoder.decode(""), status)
        sendRequest(ApiEndpoints.antiAddiction(), params, jsonCallback)
    }

    fun withdrawIngot(money: Int, jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        params.put(StringDecoder.decode(""), money)
        sendRequest(ApiEndpoints.withdrawIngot(), params, object : JsonCallback {
            override fun callback(withdrawInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { withdrawIngoCallback(withdrawInfo, jsonCallback) }
            }
        })
    }

    fun fetchCpBallAction(requestData: JSONObject, jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        requestData.keys().forEach { k ->
            params.put(k, requestData.get(k))
        }
        sendRequest(ApiEndpoints.cpBallAction(), params, object : JsonCallback {
            override fun callback(actionResult: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { CpBallActionCallback(actionResult, jsonCallback).execute() }
            }
        })
    }

    fun checkAntiAddictionStatus(jsonCallback: JsonCallback) {
        val requestData = JSONObject()
        requestData.put(StringDecoder.decode(""), 12)
        checkAntiAddiction(requestData, object : JsonCallback {
            override fun callback(responseData: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { checkAntiAddictionCallback(responseData, jsonCallback) }
            }
        })
    }

    fun fetchCpBallIndex(jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.cpBallIndex(), params, object : JsonCallback {
            override fun callback(ballInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { CpBallIndexCallback(ballInfo, jsonCallback).execute() }
            }
        })
    }

    fun queryBackupData(key: String, jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        params.put(StringDecoder.decode(""), key)
        sendRequest(ApiEndpoints.backupData(), params, object : JsonCallback {
            override fun callback(backupData: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { queryBackupDataCallback(backupData, jsonCallback) }
            }
        })
    }

    fun fetchGameHomeInfo(jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.gameHomeInfo(), params, object : JsonCallback {
            override fun callback(gameHomeData: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { GameHomeInfoCallback(gameHomeData, jsonCallback).execute() }
            }
        })
    }

    fun fetchLotteryWithdrawInfo(jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.lotteryWithdrawInfo(), params, object : JsonCallback {
            override fun callback(responseData: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { LotteryWithdrawInfoCallback(responseData, jsonCallback).execute() }
            }
        })
    }

    fun fetchProductConfig(codeId: String, jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        params.put(StringDecoder.decode(""), codeId)
        sendRequest(ApiEndpoints.productConfig(), params, object : JsonCallback {
            override fun callback(productConfig: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { ProductConfigCallback(productConfig, jsonCallback).execute() }
            }
        })
    }

    fun fetchReward(requestData: JSONObject, jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        requestData.keys().forEach { k ->
            params.put(k, requestData.get(k))
        }
        sendRequest(ApiEndpoints.reward(), params, object : JsonCallback {
            override fun callback(rewardResult: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { RewardCallback(rewardResult, jsonCallback).execute() }
            }
        })
    }

    fun submitGameArray(requestData: JSONObject, jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        val gameActions = requestData.optJSONArray(StringDecoder.decode(""))
        params.put(StringDecoder.decode(""), gameActions)
        sendRequest(ApiEndpoints.gameArray(), params, jsonCallback)
    }

    fun fetchUserInfo(jsonCallback: JsonCallback? = null) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.userInfo(), params, object : JsonCallback {
            override fun callback(userInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main + failureAnswer(jsonCallback)) { UserInfoCallback(userInfo, jsonCallback).execute() }
            }
        })
    }

    fun sendHeadRequest(apiPath: String, headers: JSONObject?, callback: JsonCallback?) {
        var baseUrl: String
        baseUrl = if (apiPath.contains(this.apiPath)) {
            businessDomain
        } else {
            ApiEndpoints.baseUrl()
        }
        var url = apiPath
        if (!URLUtil.isNetworkUrl(url)) url = baseUrl + url

        GameNetSdk.head(url, object : GameNetSdk.HeadCallback {
            override fun onResponse(response: Response) {
                coroutineScope.launch(Dispatchers.Main) { handleHeadResponse(response, callback) }
            }

            override fun onError(e: String) {
                coroutineScope.launch(Dispatchers.Main) { HeadRequestErrorCallback(e, callback).execute() }
            }
        }, headers)
    }

    fun fetchAppConfig(jsonCallback: JsonCallback? = null) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.appConfig(), params, jsonCallback)
    }

    fun fetchAdConfig(configCallback: ConfigCallback) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.adConfig(), params, object : JsonCallback {
            override fun callback(configInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { handleAdConfigResponse(this@RequestNetData, configInfo, configCallback) }
            }
        })
    }

    fun submitAccountInfo(channel: String?, accountNo: String?, realName: String?, mobile: String?, idCardNo: String?, jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        params.put(StringDecoder.decode(""), channel)
        params.put(StringDecoder.decode(""), accountNo)
        params.put(StringDecoder.decode(""), realName)
        params.put(StringDecoder.decode(""), mobile)
        params.put(StringDecoder.decode(""), idCardNo)
        sendRequest(ApiEndpoints.accountInfo(), params, jsonCallback)
    }

    fun checkAlipayBindState(configCallback: ConfigCallback) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.alipayBindState(), params, object : JsonCallback {
            override fun callback(configInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { handleAlipayBindStateResponse(this@RequestNetData, configInfo, configCallback) }
            }
        })
    }

    fun checkUpdate(configCallback: ConfigCallback) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.checkUpdate(), params, object : JsonCallback {
            override fun callback(configInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { handleCheckUpdateResponse(this@RequestNetData, configInfo, configCallback) }
            }
        })
    }

    fun checkWechatBindState(jsonCallback: JsonCallback? = null) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.wechatBindState(), params, object : JsonCallback {
            override fun callback(userInfo: JSONObject) {
                coroutineScope.launch(Dispatchers.Main + failureAnswer(jsonCallback)) { handleWechatBindStateResponse(userInfo, jsonCallback) }
            }
        })
    }

    fun buildCourtyard(jsonCallback: JsonCallback) {
        val params = RequestParams.build(gameAppId)
        sendRequest(ApiEndpoints.courtyardBuild(), params, object : JsonCallback {
            override fun callback(productConfig: JSONObject) {
                coroutineScope.launch(Dispatchers.Main) { handleCourtyardBuildResponse(productConfig, jsonCallback) }
            }
        })
    }

    fun queryByPair(first: String, second: String, jsonCallback: JsonCallback? = null) {
        val params = RequestParams.build(gameAppId)
        params.put(StringDecoder.decode(""), first)
        params.put(StringDecoder.decode(""), second)
        sendRequest(ApiEndpoints.queryByPair(), params, jsonCallback)
    }
}
