/*
 * A Room database holding GameOfflinePackage rows, exposed as one process-wide instance built on
 * the first getInstance call. It uses the application context from AppContextHolder. It drops and
 * rebuilds data on a version change that has no migration, and it allows queries on the main
 * thread. Callers reach the data through getGameOfflinePackageDao.
 */
package com.daltatix.yhyyb.game.bussiness.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.LazyThreadSafetyMode
import unnamed.AppContextHolder
import unnamed.GameOfflinePackage
import unnamed.GameOfflinePackageDao
import unnamed.decode

@Database(
    entities = [
        GameOfflinePackage::class
    ],
    version = 1,
    exportSchema = true
)
abstract class GameBusinessDatabase : RoomDatabase() {
    companion object {

        /**
         * SYNCHRONIZED lazy initialisation means concurrent first calls build only one database.
         */
        private val INSTANCE: GameBusinessDatabase by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Room.databaseBuilder(
                AppContextHolder.getAppContext(),
                GameBusinessDatabase::class.java,
                "WlNeSVtBWVtTXWhKU11WbFZNRlFZUl5Bb1dR".decode()
            )
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .addCallback(object : Callback() {
                    // The schema statements of GameBusinessDatabase_Impl are hidden strings here, so the entity's
                    // table is created when the database opens.
                    override fun onOpen(db: SupportSQLiteDatabase) {
                        db.execSQL(GameOfflinePackage.CREATE_TABLE)
                    }
                })
                .build()
        }

        fun getInstance(): GameBusinessDatabase {
            return INSTANCE
        }
    }

    /**
     * Room generates the implementation that returns the DAO for the GameOfflinePackage table.
     */
    abstract fun getGameOfflinePackageDao(): GameOfflinePackageDao
}
