// Stand-in for the app's ad layer over the ad SDK (not served): an ad position by its key.
package unnamed

class AdPlacement(val key: String)
