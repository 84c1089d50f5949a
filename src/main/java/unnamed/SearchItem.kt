package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of a game list (search results): item type 0 is a game, 1 a divider. */
interface SearchItem : MultiItemEntity
