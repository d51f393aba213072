/*
 * Declares a Room database at schema version 2 that stores ScenesXPopupScene rows and exposes them
 * through a PopupSceneStore DAO. Callers get the shared instance from getInstance, which registers
 * MIGRATION_1_2 so that a file stored at version 1 is upgraded on open.
 */
package com.tz.scenes.impl.ui.popup.entity

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.menu.items.list.row.info.model.PopupSceneStore
import app.util.text.codec.cipher.StringCipher

@Database(entities = [ScenesXPopupScene::class], version = 2, exportSchema = false)
abstract class ScenesBatteryDatabase : RoomDatabase() {
    abstract fun batteryDao(): PopupSceneStore

    companion object {
        @JvmField
        var INSTANCE: ScenesBatteryDatabase? = null

        // Builds the database on the first call and keeps it in INSTANCE; later calls return it.
        fun getInstance(context: Context): ScenesBatteryDatabase {
            val builder = Room.databaseBuilder(
                context,
                ScenesBatteryDatabase::class.java,
                StringCipher.decrypt(byteArrayOf(), 43)
            )
            // When INSTANCE is already set, the builder made above is unused and the stored
            // database is returned.
            val cached = INSTANCE
            return cached ?: builder.addMigrations(MIGRATION_1_2).build().also { INSTANCE = it }
        }

        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(StringCipher.decrypt(byteArrayOf(), 17))
                database.execSQL(StringCipher.decrypt(byteArrayOf(), 4))
                database.execSQL(StringCipher.decrypt(byteArrayOf(), 110))
            }
        }

        init {
            // The decoded value is discarded.
            StringCipher.decrypt(byteArrayOf(), 146)
        }
    }
}
