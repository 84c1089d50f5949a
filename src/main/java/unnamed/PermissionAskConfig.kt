/*
 * Supplies PermissionAsKDialog's inputs, both fixed: an empty permission list and no callback.
 */
package unnamed

/**
 * What PermissionAsKDialog asks for: the runtime permissions, in order, and who hears how the asking ended (none: the
 * dialog closes itself). Nothing in this app names any, so the dialog finishes at once.
 */
object PermissionAskConfig {
    interface Callback {
        fun onFinish()

        /**
         * onSkip has an empty default, so implementers need only onFinish and onReject.
         */
        fun onSkip() {}

        fun onReject()
    }

    fun getPermissions(): List<String> = emptyList()

    fun getAskEvent(): Callback? = null
}
