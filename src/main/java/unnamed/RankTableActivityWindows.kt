package unnamed

/** A rank challenge as its invitation shows it: the activity and the players already in it. */
class RankTableActivityWindows(val activityId: Int, val items: List<ActivityItem.RankInfo.RankEntry>)
