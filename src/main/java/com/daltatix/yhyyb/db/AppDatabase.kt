/*
 * Room database holding ItemEntity rows behind one DAO, shared as one lazily built instance.
 */
package com.daltatix.yhyyb.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlin.LazyThreadSafetyMode
import unnamed.AppContextHolder
import unnamed.DesktopAppWidgetDao
import unnamed.ItemEntity
import unnamed.StringDecoder

@Database(
    entities = [ItemEntity::class],
    version = 1,
    exportSchema = true,
)
abstract class AppDatabase : RoomDatabase() {

    abstract val desktopAppWidgetDao: DesktopAppWidgetDao

    companion object {

        /**
         * SYNCHRONIZED ensures that concurrent first callers get the same single instance.
         */
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // A version change without a migration wipes and recreates the tables, and queries are
            // allowed on the main thread.
            Room.databaseBuilder(
                AppContextHolder.getAppContext(),
                AppDatabase::class.java,
                StringDecoder.decode("WlNeSVtBWVtTXWhMQkBsV1Y="),
            ).fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }
    }
}
