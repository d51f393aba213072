/*
 * Builds the city picker's SQLite schema. onCreate makes a city table and a history table keyed by
 * name, and onUpgrade drops both tables and calls onCreate, so an upgrade discards the saved
 * history. driver wraps a lambda that fetches writableDatabase only when it runs.
 */
package app.city.picker.lib.core.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import support.sqlite.db.SqlDriver

/** Opens the city picker's database [name] (in memory when null): its cities and the picked-city history. */
class CityDatabaseHelper(context: Context, name: String?, version: Int) : SQLiteOpenHelper(context, name, null, version) {

    @JvmField
    val driver: SqlDriver = SqlDriver { writableDatabase }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE city (code TEXT, name TEXT, pinyin TEXT, initial TEXT, province TEXT, parent TEXT, " +
                "hot TEXT, alias TEXT)"
        )
        db.execSQL("CREATE TABLE history (name TEXT PRIMARY KEY, time TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Both drops come before onCreate because its CREATE TABLE statements fail on a table that
        // already exists.
        db.execSQL("DROP TABLE IF EXISTS city")
        db.execSQL("DROP TABLE IF EXISTS history")
        onCreate(db)
    }
}
