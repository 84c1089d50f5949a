/*
 * Stores each permission's rejection time in the default MMKV store under a per-permission key,
 * and compares it with now.
 */
package unnamed

import com.daltatix.yhyyb.game.bussiness.api.GameBusinessSdk

/** After the user turns a permission down, PermissionAsKDialog does not ask for it again for 48 hours. */
object PermissionInterval {
    /**
     * 48 × 60 × 60 × 1000 = 172,800,000 ms.
     */
    private const val INTERVAL_MILLIS = 48 * 60 * 60 * 1000L

    private fun key(permission: String) = "rejected_at_$permission"

    fun markRejected(permission: String) {
        MmkvStore.getMmkv(GameBusinessSdk.instance.getApplication()).putLong(key(permission), System.currentTimeMillis())
    }

    fun isValid(permission: String): Boolean {
        val rejectedAt = MmkvStore.getMmkv(GameBusinessSdk.instance.getApplication()).getLong(key(permission), 0L)
        // A never-rejected permission reads 0, so the gap is huge and it may be asked; one
        // rejected 47 hours ago gives false.
        return System.currentTimeMillis() - rejectedAt >= INTERVAL_MILLIS
    }
}
