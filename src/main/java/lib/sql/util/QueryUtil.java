package lib.sql.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import lib.sql.QueryStatement;

/** Runs the DAOs' queries on their database. */
public final class QueryUtil {
    private QueryUtil() {
    }

    /** Runs {@code statement} on {@code database}; with {@code maybeCopy} the rows are copied out of a window cursor. */
    public static Cursor query(RoomDatabase database, QueryStatement statement, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, statement, maybeCopy, signal);
    }
}
