/*
 * A version-1 SQLiteOpenHelper with one table of junk path records, shared as a single lazily
 * built instance made from the application context. RecordRepository and JunkDao both read through
 * query, which turns each row into a RecordDetails and keeps NULL columns as null. Nothing here
 * writes rows, and onUpgrade does nothing, so the table is left as it stands when the version
 * changes.
 */
package com.vellafen.api.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.core.di.AppComponentHolder
import app.data.item.ItemRepository
import app.screen.adapt.record.model.RecordDetails

/**
 * Local database of the per-package junk path records: one row per path that an app leaves behind,
 * keyed by the package name.
 */
class JunkDatabase(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, 1) {

    /**
     * Both readers are made once per database and read through its query.
     */
    private val repository = RecordRepository(this)
    private val dao = JunkDao(this)

    /**
     * Runs only when the database file is first created.
     */
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS $TABLE (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, label TEXT, count INTEGER, size INTEGER, " +
                "category TEXT, path TEXT, url TEXT, rank INTEGER, note TEXT)"
        )
    }

    /**
     * Empty, so raising the version leaves the table and its rows unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun itemRepository(): ItemRepository = repository

    fun junkDao(): JunkDao = dao

    /**
     * selection and args go straight to SQLiteDatabase.query, and null for both reads every row.
     * Rows come back ordered by id, and an empty table gives an empty list.
     */
    internal fun query(selection: String?, args: Array<String>?): List<RecordDetails> {
        val result = ArrayList<RecordDetails>()
        // use closes the cursor even when reading a row throws.
        readableDatabase.query(TABLE, null, selection, args, null, null, "id").use { cursor ->
            while (cursor.moveToNext()) {
                result.add(read(cursor))
            }
        }
        return result
    }

    private fun read(c: Cursor): RecordDetails {
        // The isNull check keeps NULL apart from 0; a column missing from the table makes
        // getColumnIndexOrThrow throw IllegalArgumentException.
        fun str(name: String): String? = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
        fun int(name: String): Int? = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getInt(it) }
        val id = c.getColumnIndexOrThrow("id").let { if (c.isNull(it)) null else c.getLong(it) }
        return RecordDetails(
            recordId = id,
            name = str("name"),
            label = str("label"),
            count = int("count"),
            size = int("size"),
            category = str("category"),
            path = str("path"),
            url = str("url"),
            rank = int("rank"),
            note = str("note")
        )
    }

    /** Reads the records of the packages asked for. */
    class RecordRepository(private val db: JunkDatabase) : ItemRepository {
        override fun getItems(): List<RecordDetails> = db.query(null, null)

        /**
         * Gives the same result as filterItems.
         */
        override fun convertItems(names: List<String>): List<RecordDetails> = filterItems(names)

        override fun filterItems(names: List<String>): List<RecordDetails> {
            // Returns early because IN () is not valid SQL.
            if (names.isEmpty()) return emptyList()
            // One ? per name, so [a, b, c] gives name IN (?,?,?) and the names are bound as
            // arguments instead of being put into the SQL; a repeated name only repeats a mark.
            val marks = names.joinToString(",") { "?" }
            return db.query("name IN ($marks)", names.toTypedArray())
        }
    }

    /** Reads all junk cache records. */
    class JunkDao(private val db: JunkDatabase) {
        /**
         * Reads every row, the same as getItems.
         */
        fun harvestJunkCaches(): List<RecordDetails>? = db.query(null, null)
    }

    companion object {
        const val DB_NAME = "junk_records.db"
        const val TABLE = "junk_record"

        /**
         * Kotlin's lazy locks by default, so concurrent first calls still create only one
         * database.
         */
        private val shared: JunkDatabase by lazy { JunkDatabase(AppComponentHolder.baseAppComponent.context()) }

        val instance: JunkDatabase
            /**
             * Renamed on the JVM because the getter would otherwise be getInstance() and clash
             * with the function below.
             */
            @JvmName("sharedInstance") get() = shared

        @JvmStatic
        fun getInstance(): JunkDatabase = shared
    }
}
