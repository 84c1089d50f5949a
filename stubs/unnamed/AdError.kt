// Stand-in for the app's ad layer over the ad SDK (not served): why an ad failed.
package unnamed

class AdError(val code: Int, val message: String)
