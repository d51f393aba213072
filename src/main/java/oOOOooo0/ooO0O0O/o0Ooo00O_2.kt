package oOOOooo0.ooO0O0O

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * A query with its arguments (Room's RoomSQLiteQuery, taken from its pool), with the members under
 * the names the generated DAO code calls.
 */
class o0Ooo00O_2 private constructor(private val query: RoomSQLiteQuery) : SupportSQLiteQuery {

    override fun getSql(): String = query.sql

    override fun bindTo(statement: SupportSQLiteProgram) {
        query.bindTo(statement)
    }

    override fun getArgCount(): Int = query.argCount

    /** bindString: binds [value] to the 1-based parameter [index]. */
    fun oOOOooo0(index: Int, value: String) {
        query.bindString(index, value)
    }

    /** bindNull: binds NULL to the 1-based parameter [index]. */
    fun ooO0oo(index: Int) {
        query.bindNull(index)
    }

    /** bindLong: binds [value] to the 1-based parameter [index]. */
    fun oO0O0(index: Int, value: Long) {
        query.bindLong(index, value)
    }

    /** Gives the query back to Room's pool. */
    fun release() {
        query.release()
    }

    companion object {
        /** acquire: a query for [sql] with room for [argumentCount] arguments. */
        @JvmStatic
        fun oo00oOo(sql: String, argumentCount: Int): o0Ooo00O_2 =
            o0Ooo00O_2(RoomSQLiteQuery.acquire(sql, argumentCount))
    }
}
