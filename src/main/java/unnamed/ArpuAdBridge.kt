package unnamed

/**
 * The bridge of ARPU-program (type 1) games, which reports when the player's ad revenue passes the program's
 * threshold. (Only the part the game container calls is in the build yet: the program's own bridge is not, so these
 * games get the base bridge's calls.)
 */
abstract class ArpuAdBridge(item: ActivityItem, gameTag: String, val arpuListener: ArpuListener) :
    BaseAdBridge(item, gameTag) {

    interface ArpuListener {
        fun onArpuThresholdReached(arpuCondition: Boolean)
    }

    companion object {
        fun create(item: ActivityItem, gameTag: String, listener: ArpuListener): BaseAdBridge =
            object : ArpuAdBridge(item, gameTag, listener) {}
    }
}
