package app.store.sql

import android.content.ContentValues
import android.database.Cursor
import android.util.Log
import lib.runtime.base.functions.Dispatcher
import lib.runtime.base.functions.Mapper
import support.sqlite.db.SqlDriver

/** A database that the city picker queries and writes its history to; statements are logged when [config] asks. */
class AppDatabase(
    private val driver: SqlDriver,
    private val config: DatabaseDefaults.Config,
    @JvmField val dispatcher: Dispatcher,
    @JvmField val mapper: Mapper<Any?, Any?>
) {

    /** The rows of [sql], with [args] bound to its placeholders. */
    fun query(sql: String, vararg args: Any?): Cursor {
        log(sql)
        return driver.database().rawQuery(sql, args.map { it?.toString() }.toTypedArray())
    }

    /** Updates the rows of [table] that [whereClause] picks; the number of rows changed. */
    fun update(table: String, conflictAlgorithm: Int, values: ContentValues, whereClause: String?, vararg whereArgs: String?): Int {
        log(table)
        return driver.database().updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm)
    }

    /** Inserts a row into [table]; its row id, or -1. */
    fun insert(table: String, conflictAlgorithm: Int, values: ContentValues): Long {
        log(table)
        return driver.database().insertWithOnConflict(table, null, values, conflictAlgorithm)
    }

    private fun log(statement: String) {
        if (config.logStatements) Log.d("AppDatabase", statement)
    }
}
