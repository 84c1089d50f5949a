package unnamed

/** The record of a shown ad that the game server's reward and report calls carry. */
open class AdItem2(
    var type: Int = 0,
    var code: String = "",
    var positionId: String = "",
    var adId: String = "",
    var sourceId: String = "",
    var sceneId: String = ""
)
