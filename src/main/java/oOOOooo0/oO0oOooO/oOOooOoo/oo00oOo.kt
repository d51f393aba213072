package oOOOooo0.oO0oOooO.oOOooOoo

import androidx.sqlite.db.SupportSQLiteStatement

/**
 * A compiled SQL statement (androidx.sqlite.db.SupportSQLiteStatement), with its members under
 * the names the generated DAO code calls.
 */
class oo00oOo(@JvmField val statement: SupportSQLiteStatement) {

    /** bindLong: binds [value] to the 1-based parameter [index]. */
    fun oO0O0(index: Int, value: Long) {
        statement.bindLong(index, value)
    }

    /** bindNull: binds NULL to the 1-based parameter [index]. */
    fun ooO0oo(index: Int) {
        statement.bindNull(index)
    }

    /** bindString: binds [value] to the 1-based parameter [index]. */
    fun oOOOooo0(index: Int, value: String) {
        statement.bindString(index, value)
    }

    /** executeInsert: runs the insert; the row id of the new row, or -1. */
    fun O0(): Long = statement.executeInsert()

    /** executeUpdateDelete: runs an UPDATE/DELETE; the number of rows changed. */
    fun ooo0oOo(): Int = statement.executeUpdateDelete()
}
