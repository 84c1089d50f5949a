/*
 * Room entity with one row per gameId, plus a CREATE TABLE string written out by hand. Renaming or
 * adding a field means changing CREATE_TABLE and every SQL string in GameOfflinePackageDaoImpl as
 * well, because none of them is derived from this class.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A game's downloaded offline package: where it came from and the folder it is unpacked in. */
@Entity(tableName = GameOfflinePackage.TABLE)
data class GameOfflinePackage(
    @PrimaryKey val gameId: String,
    val name: String,
    val url: String,
    val folderName: String
) {
    companion object {
        const val TABLE = "game_offline_package"

        /** The table as Room would create it for this entity. */
        const val CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `$TABLE` (`gameId` TEXT NOT NULL, `name` TEXT NOT NULL, " +
            "`url` TEXT NOT NULL, `folderName` TEXT NOT NULL, PRIMARY KEY(`gameId`))"
    }
}
