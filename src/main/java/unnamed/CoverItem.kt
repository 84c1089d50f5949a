package unnamed

import kotlinx.serialization.Serializable

/** One item of the short-video feed. */
@Serializable
data class CoverItem(private val itemId: Int = 0) {
    fun getItemId(): Int = itemId
}
