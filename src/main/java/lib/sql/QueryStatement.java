package lib.sql;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query of a DAO with its bound arguments, taken from Room's pool of queries and handed back to it
 * by {@link #release()}.
 */
public final class QueryStatement implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private QueryStatement(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** A statement for {@code sql} with {@code argumentCount} arguments to bind. */
    public static QueryStatement acquire(String sql, int argumentCount) {
        return new QueryStatement(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindString(int index, String value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    /** Hands the statement back to the pool. */
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
