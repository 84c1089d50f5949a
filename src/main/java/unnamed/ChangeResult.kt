/*
 * Serializable result model where every field has a default of zero, an empty string or an empty
 * list, so decoding tolerates missing keys.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ChangeResult(
    val canPickChangeNum: Int = 0,
    val changePictureUrl: String = "",
    val title: String = "",
    val userGameDuration: Long = 0,
    val changeList: List<ChangeItem> = listOf(),
    val winningUserList: List<WinningUser> = listOf()
) {
    /**
     * Each change item pairs a number and a duration with their text descriptions.
     */
    @Serializable
    data class ChangeItem(
        val changeNumber: Int = 0,
        val changeNumberDesc: String = "",
        val gameDuration: Long = 0,
        val gameDurationDesc: String = "",
        val status: Int = 0
    )

    /**
     * Each winner is a gift name plus a head portrait.
     */
    @Serializable
    data class WinningUser(
        val giftName: String = "",
        val headPortrait: String = ""
    )
}
