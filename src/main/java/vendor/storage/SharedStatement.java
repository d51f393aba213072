package vendor.storage;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import vendor.sql.statement.SqlStatement;

/**
 * A statement shared by the calls of a DAO (Room's SharedSQLiteStatement): one compiled statement is
 * handed out at a time and compiled again only while it is in use.
 */
public abstract class SharedStatement {
    /** Whether the cached statement is handed out. */
    public final AtomicBoolean lock = new AtomicBoolean(false);
    /** The cached statement, compiled on first use. */
    public volatile SqlStatement cachedStatement;
    private final RoomDatabase database;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    /** The SQL of this statement. */
    public abstract String createQuery();

    private SqlStatement createNewStatement() {
        return new SqlStatement(database.compileStatement(createQuery()));
    }

    /** The cached statement when it is free, else a newly compiled one. */
    public SqlStatement acquire() {
        database.assertNotMainThread();
        if (lock.compareAndSet(false, true)) {
            if (cachedStatement == null) {
                cachedStatement = createNewStatement();
            }
            return cachedStatement;
        }
        return createNewStatement();
    }

    /** Hands [statement] back; the cached one becomes free again. */
    public void release(SqlStatement statement) {
        if (statement == cachedStatement) {
            lock.set(false);
        }
    }
}
