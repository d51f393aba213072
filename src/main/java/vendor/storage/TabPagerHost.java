package vendor.storage;

import androidx.room.RoomDatabase;

import vendor.sql.statement.SqlStatement;

/** Deletes or updates entities of a DAO (Room's EntityDeletionOrUpdateAdapter). */
public abstract class TabPagerHost<T> extends SharedStatement {

    public TabPagerHost(RoomDatabase database) {
        super(database);
    }

    /** Binds the key columns of [entity] into [statement]. */
    public abstract void bind(SqlStatement statement, T entity);

    /** Deletes or updates [entity]; the number of rows changed. */
    public final int handle(T entity) {
        SqlStatement statement = acquire();
        try {
            bind(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
