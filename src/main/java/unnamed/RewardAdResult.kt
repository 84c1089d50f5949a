package unnamed

/** The rewarded video the host showed: its session, the ad unit, the network that served it and its price. */
data class RewardAdResult(
    val sessionId: String,
    val unitId: String,
    val platform: String,
    val price: String
)
