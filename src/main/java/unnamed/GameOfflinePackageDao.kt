/*
 * Blocking DAO methods over the game_offline_package table. GameOfflinePackageDaoImpl implements
 * them with the same SQL strings.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GameOfflinePackageDao {
    @Query("SELECT * FROM `game_offline_package` WHERE `gameId` = :gameId LIMIT 1")
    fun query(gameId: String): GameOfflinePackage?

    @Query("SELECT * FROM `game_offline_package`")
    fun queryAll(): List<GameOfflinePackage>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: GameOfflinePackage)

    /**
     * Leaves name as stored, and changes nothing when no row has this gameId.
     */
    @Query("UPDATE `game_offline_package` SET `url` = :url, `folderName` = :folderName WHERE `gameId` = :gameId")
    fun update(gameId: String, url: String, folderName: String)
}
