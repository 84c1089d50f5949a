// Stand-in for the app's ad layer over the ad SDK (not served): what an ad request reports; all no-ops here.
package unnamed

open class AdListener {
    open fun onAdLoaded() {}

    open fun onAdFailed(msg: String?) {}

    open fun onAdShown() {}

    open fun onAdError(error: AdError?) {}

    open fun onAdSkipped() {}

    open fun onAdClosed() {}
}
