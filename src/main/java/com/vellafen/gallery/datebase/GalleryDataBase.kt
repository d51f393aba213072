/*
 * Holds one shared Room database for the gallery, built lazily on first access; callers reach its
 * MediaDao through getDao on that instance.
 */
package com.vellafen.gallery.datebase

import androidx.room.Room
import androidx.room.RoomDatabase
import app.media.dao.MediaDao
import app.core.di.AppComponentHolder
import app.util.text.codec.cipher.StringCipher
import lib.text.codec.impl.TextDecoder

abstract class GalleryDataBase : RoomDatabase() {

    abstract fun getDao(): MediaDao

    companion object {
        /**
         * Built from the application context, so it holds no activity, and the lazy delegate
         * synchronises creation across threads.
         */
        val database: GalleryDataBase by lazy {
            val context = AppComponentHolder.baseAppComponent.context().applicationContext
            Room.databaseBuilder(
                context,
                GalleryDataBase::class.java,
                StringCipher.decode(byteArrayOf(), 51)
            ).apply {
                allowMainThreadQueries()
                // Without a matching migration, a schema version change drops and rebuilds the
                // tables, losing stored rows.
                fallbackToDestructiveMigration()
            }.build()
        }

        init {
            TextDecoder.decode(byteArrayOf(), 150)
        }
    }
}
