package vendor.storage;

import androidx.room.RoomDatabase;

import vendor.sql.statement.SqlStatement;

/** Inserts entities of a DAO (Room's EntityInsertionAdapter): binds each one into the insert statement. */
public abstract class ClassMapper<T> extends SharedStatement {

    public ClassMapper(RoomDatabase database) {
        super(database);
    }

    /** Binds the columns of [entity] into [statement]. */
    public abstract void bind(SqlStatement statement, T entity);

    /** Inserts [entity]. */
    public final void insert(T entity) {
        SqlStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    /** Inserts each of [entities]. */
    public final void insert(T[] entities) {
        SqlStatement statement = acquire();
        try {
            for (T entity : entities) {
                bind(statement, entity);
                statement.executeInsert();
            }
        } finally {
            release(statement);
        }
    }
}
