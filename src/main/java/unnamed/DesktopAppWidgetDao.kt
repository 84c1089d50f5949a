/*
 * Declares the Room data-access object for ItemEntity rows, with insert, update and delete plus
 * two reads: every row, or the row with one key. Room generates the class behind these abstract
 * methods.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

/** The rows of the placed home-screen widgets, one per app-widget id; Room builds the implementation. */
@Dao
abstract class DesktopAppWidgetDao {

    @Insert
    abstract fun insert(entity: ItemEntity): Long

    @Update
    abstract fun update(vararg entity: ItemEntity): Int

    @Delete
    abstract fun delete(entity: ItemEntity)

    @Query("SELECT * FROM ItemEntity")
    abstract fun getAll(): List<ItemEntity>

    @Query("SELECT * FROM ItemEntity WHERE `key` = :key")
    abstract fun getByKey(key: Int): ItemEntity?
}
