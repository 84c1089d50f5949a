/*
 * Adapts BRVAH's item provider to four abstract hooks. The type and layout properties read
 * viewType() and layoutRes(), and convert() passes rows to bindItem(). Attaching a row to the
 * window looks up its item and calls onUserVisible().
 */
package unnamed

import android.content.Context
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Base of the home feed's section providers over BRVAH's provider: [viewType] is the feed item type
 * it draws, [layoutRes] its row layout, [bindItem] fills a row, and [onUserVisible] runs each time a
 * row comes on screen.
 */
abstract class GameListBaseProvider : BaseItemProvider<GameListItem>() {

    abstract fun viewType(): Int

    abstract fun layoutRes(): Int

    abstract fun bindItem(holder: BaseViewHolder, item: GameListItem)

    open fun onUserVisible(holder: BaseViewHolder, item: GameListItem) {
    }

    /**
     * The provider's context, for subclasses.
     */
    fun context(): Context = context

    override val itemViewType: Int
        get() = viewType()

    override val layoutId: Int
        get() = layoutRes()

    override fun convert(helper: BaseViewHolder, item: GameListItem) {
        bindItem(helper, item)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // bindingAdapterPosition counts header rows, so they are subtracted. With one header,
        // position 3 is data index 2. This needs the provider to be attached to an adapter.
        val position = holder.bindingAdapterPosition - getAdapter()!!.headerLayoutCount
        // An index outside the data, such as a header, a footer or NO_POSITION, skips
        // onUserVisible.
        val item = getAdapter()!!.data.getOrNull(position) ?: return
        onUserVisible(holder, item)
    }
}
