/*
 * One method per outcome: a RewardAdResult when shown, a message string when not.
 */
package unnamed

/** Hears the rewarded video the host shows for a game: the shown ad's record, or why none showed. */
interface RewardAdCallback {
    fun onSuccess(adItem: RewardAdResult)

    fun onFailed(msg: String)
}
