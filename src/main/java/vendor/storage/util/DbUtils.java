package vendor.storage.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's DBUtil under the name the generated DAO code uses. */
public final class DbUtils {
    private DbUtils() {}

    /** Runs [query] on [database]; with [maybeCopy] a windowed cursor is copied into memory. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy,
                               CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }
}
