package vendor.storage;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A pooled query with its arguments (Room's RoomSQLiteQuery) under the name the generated DAO code uses. */
public final class ThumbnailFragmentBinding implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private ThumbnailFragmentBinding(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** A query of [sql] with room for [argumentCount] arguments. */
    public static ThumbnailFragmentBinding acquire(String sql, int argumentCount) {
        return new ThumbnailFragmentBinding(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    /** Hands the query back to the pool. */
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
