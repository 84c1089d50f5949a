/*
 * Every function is @JvmStatic on a Kotlin object, so Java code calls ApiEndpoints.accountInfo()
 * directly, without INSTANCE. Nothing is cached: baseUrl asks UrlConfig each time, and each path
 * function runs StringDecoder.decode on every call. A change of backend made through UrlConfig
 * therefore applies to the next call, with no restart and no stored copy to refresh. The functions
 * are listed alphabetically, and their names are the only key callers use to pick a path.
 */
package unnamed

/**
 * The game-business API: the base URL (the app's backend setting) and each call's path. The paths are hidden
 * strings, blank in this copy.
 */
object ApiEndpoints {
    /**
     * The result is read on every call, never kept, so it always matches what UrlConfig returns at
     * that moment.
     */
    @JvmStatic fun baseUrl(): String = UrlConfig.getBaseUrl()

    /**
     * All path functions share this shape: a decode call on a literal, made again on each call, so
     * a caller that needs a path repeatedly in a loop may keep the result.
     */
    @JvmStatic fun accountInfo(): String = StringDecoder.decode("")
    @JvmStatic fun achievementTask(): String = StringDecoder.decode("")
    @JvmStatic fun adConfig(): String = StringDecoder.decode("")
    @JvmStatic fun alipayBindState(): String = StringDecoder.decode("")
    @JvmStatic fun antiAddiction(): String = StringDecoder.decode("")
    @JvmStatic fun appConfig(): String = StringDecoder.decode("")
    @JvmStatic fun backupData(): String = StringDecoder.decode("")
    @JvmStatic fun checkUpdate(): String = StringDecoder.decode("")
    @JvmStatic fun coinInfo(): String = StringDecoder.decode("")
    @JvmStatic fun courtyardBuild(): String = StringDecoder.decode("")
    @JvmStatic fun cpBallAction(): String = StringDecoder.decode("")
    @JvmStatic fun cpBallIndex(): String = StringDecoder.decode("")
    @JvmStatic fun credentials(): String = StringDecoder.decode("")
    @JvmStatic fun dailyTask(): String = StringDecoder.decode("")
    @JvmStatic fun gameAction(): String = StringDecoder.decode("")
    @JvmStatic fun gameArray(): String = StringDecoder.decode("")
    @JvmStatic fun gameHomeInfo(): String = StringDecoder.decode("")
    @JvmStatic fun ingotWithdrawHome(): String = StringDecoder.decode("")
    @JvmStatic fun lotteryWithdrawInfo(): String = StringDecoder.decode("")
    @JvmStatic fun modifyCoin(): String = StringDecoder.decode("")
    @JvmStatic fun namedData(): String = StringDecoder.decode("")
    @JvmStatic fun productConfig(): String = StringDecoder.decode("")
    @JvmStatic fun queryByPair(): String = StringDecoder.decode("")
    @JvmStatic fun reward(): String = StringDecoder.decode("")
    @JvmStatic fun rewardByType(): String = StringDecoder.decode("")
    @JvmStatic fun shieldConfig(): String = StringDecoder.decode("")
    @JvmStatic fun submitAmount(): String = StringDecoder.decode("")
    @JvmStatic fun taskList(): String = StringDecoder.decode("")
    @JvmStatic fun uploadGameAction(): String = StringDecoder.decode("")
    @JvmStatic fun userInfo(): String = StringDecoder.decode("")
    @JvmStatic fun wechatBindState(): String = StringDecoder.decode("")
    @JvmStatic fun withdraw(): String = StringDecoder.decode("")
    @JvmStatic fun withdrawAll(): String = StringDecoder.decode("")
    @JvmStatic fun withdrawHome(): String = StringDecoder.decode("")
    @JvmStatic fun withdrawIngot(): String = StringDecoder.decode("")
    @JvmStatic fun withdrawRecord(): String = StringDecoder.decode("")
}
