/*
 * A serializable feed item whose fields are private, so callers read them through the accessor
 * functions; gameBean and getGameBean return the same value. Every field has a default, so keys
 * missing from the backend JSON decode to 0, "", false or null. liked and likeCount are the only
 * mutable state.
 */
package unnamed

import com.daltatix.yhyyb.bean.GameV2Bean
import kotlinx.serialization.Serializable

/** One item of the short-video feed. */
@Serializable
data class CoverItem(
    private val itemId: Int = 0,
    private val coverUrl: String = "",
    private val videoUrl: String = "",
    private val shareTitle: String = "",
    private val shareContent: String = "",
    private val gameBean: GameV2Bean? = null,
    private var liked: Boolean = false,
    private var likeCount: Int = 0
) {
    fun getItemId(): Int = itemId

    fun coverUrl(): String = coverUrl

    fun videoUrl(): String = videoUrl

    fun getShareTitle(): String = shareTitle

    fun getShareContent(): String = shareContent

    /** The game the video shows; null for a video without one. */
    fun gameBean(): GameV2Bean? = gameBean

    fun getGameBean(): GameV2Bean? = gameBean

    fun isLiked(): Boolean = liked

    fun likeCount(): Int = likeCount

    /** Like or unlike: flips the state and moves the count by one. */
    fun toggleLiked() {
        liked = !liked
        // Example: not liked with 5 likes becomes liked with 6, and a second toggle gives back 5.
        // The count is not clamped, so liked with 0 likes goes to -1 when unliked.
        likeCount += if (liked) 1 else -1
    }
}
