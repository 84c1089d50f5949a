/*
 * Holds context, holder id and a listener for the panel, and exposes reward state through a
 * LiveData whose declared type hides the mutable one.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** In-game red-packet panel of plain games. (Only the part the container calls is in the build yet.) */
class RedPacketPanelUIBuilder(val context: Context, val holderId: String, val listener: Listener) : GameUIBuilder {
    interface Listener {
        fun onMoreClick()
    }

    /**
     * One immutable snapshot of a reward: amount, source and the claimed and rewarded flags.
     */
    class RewardState(val amount: Double, val source: String, val isClaimed: Boolean, val isRewarded: Boolean)

    val rewardLiveData: LiveData<RewardState> = MutableLiveData()

    fun onDialogFinished() {}
}
