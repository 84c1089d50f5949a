/*
 * Static entry points to MMKV: the Context argument is never used, the id overloads open the store
 * with that id, and the others return the default store.
 */
package unnamed

import android.content.Context
import com.tencent.mmkv.MMKV

/** Opens the app's MMKV stores by id; the Application initialises MMKV before any of them is read. */
object MmkvStore {
    @JvmStatic
    fun getMmkv(id: String): MMKV = MMKV.mmkvWithID(id)

    /**
     * The context is ignored; this gives the same default store as getDefaultStore.
     */
    @JvmStatic
    fun getMmkv(context: Context?): MMKV = MMKV.defaultMMKV()

    @JvmStatic
    fun getDefaultStore(context: Context?): MMKV = MMKV.defaultMMKV()

    @JvmStatic
    fun getStore(context: Context?, id: String): MMKV = MMKV.mmkvWithID(id)

    @JvmStatic
    fun openStore(context: Context?, id: String): MMKV = MMKV.mmkvWithID(id)

    /**
     * Title "a" with suffix "_b" opens the store with id "a_b".
     */
    @JvmStatic
    fun open(context: Context?, title: String, suffix: String): MMKV = MMKV.mmkvWithID(title + suffix)
}
