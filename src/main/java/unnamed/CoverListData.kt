/*
 * A read-only wrapper; a missing items key decodes to an empty list.
 */
package unnamed

import kotlinx.serialization.Serializable

/** The short-video feed as the backend sends it. */
@Serializable
data class CoverListData(private val items: List<CoverItem> = emptyList()) {
    fun getItems(): List<CoverItem> = items
}
