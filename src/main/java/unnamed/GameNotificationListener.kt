/*
 * Declares the host-to-game callbacks for lucky-user, package, withdraw, progress, reward and
 * ad-closed changes; most carry a "from" string.
 */
package unnamed

/** Host events a running game's UI listens to (GameBusinessSdk.notify* calls them). */
interface GameNotificationListener {
    fun onLuckyUserChanged(autoWithdrawOff: Boolean, from: String)

    fun onPackageChanged(packageName: String)

    fun onWithdrawReadyChanged(available: Boolean, from: String)

    fun onProgressChanged(progress: Double, from: String)

    /**
     * The flags say what changed or what to open with the reward update.
     */
    fun onRewardUpdated(
        openWithdraw: Boolean,
        fromDetailDialog: Boolean,
        activityChanged: Boolean,
        progressChanged: Boolean,
        from: String
    )

    fun onAdClosed()
}
