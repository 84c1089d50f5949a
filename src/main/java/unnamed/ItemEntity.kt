package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One placed home-screen widget: [key] is its app-widget id, [value] the request code of its kind
 * (AddWidgetRequestCode), [name] and [data] what the pin request handed over (a name and its JSON settings).
 */
@Entity
data class ItemEntity(
    @PrimaryKey val key: Int,
    val value: Int,
    val name: String = "",
    val data: String = ""
)
