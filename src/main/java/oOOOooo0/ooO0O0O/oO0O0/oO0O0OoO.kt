package oOOOooo0.ooO0O0O.oO0O0

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteQuery

/** Room's DBUtil under the name the generated DAO code calls. */
object oO0O0OoO {

    /** Runs [query] on [database]; with [maybeCopy] a windowed cursor is copied into memory. */
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean, signal: CancellationSignal?): Cursor =
        DBUtil.query(database, query, maybeCopy, signal)
}
