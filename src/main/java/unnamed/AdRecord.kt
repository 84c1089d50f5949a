package unnamed

/** The record of a shown ad that the game server's reward and report calls carry. */
open class AdRecord(
    var type: Int = 0,
    var code: String = "",
    var positionId: String = "",
    var adId: String = "",
    var sourceId: String = "",
    var sceneId: String = ""
) {
    companion object {
        /** The record of the ad [info] shown at the app's [positionId] for the game's [adId], from the source's own [sourceId]. */
        @JvmStatic
        fun create(info: LoadedAdInfo, positionId: String, adId: String, sourceId: String) =
            AdRecord(info.sourceType?.type ?: 0, info.source ?: "", positionId, adId, sourceId)
    }
}
