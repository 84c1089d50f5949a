package unnamed

/** What a watched rewarded video paid out in the game: gold and red-packet money. */
data class VideoAdReward(val gold: Double, val redMoney: Int)
