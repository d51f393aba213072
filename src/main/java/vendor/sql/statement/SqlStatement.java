/*
 * Wraps a SupportSQLiteStatement so DAO helpers can pass it around under one type; every method,
 * from running to binding and closing, forwards to the wrapped statement with the same arguments
 * and returns its result unchanged.
 */
package vendor.sql.statement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

/** A compiled SQL statement (SupportSQLiteStatement) under the name the generated DAO code uses. */
public final class SqlStatement implements SupportSQLiteStatement {
    /**
     * The wrapper keeps no state of its own, so two wrappers of one statement share its bindings.
     */
    private final SupportSQLiteStatement delegate;

    public SqlStatement(SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }

    @Override public void execute() { delegate.execute(); }
    @Override public int executeUpdateDelete() { return delegate.executeUpdateDelete(); }
    @Override public long executeInsert() { return delegate.executeInsert(); }
    @Override public long simpleQueryForLong() { return delegate.simpleQueryForLong(); }
    @Override public String simpleQueryForString() { return delegate.simpleQueryForString(); }
    @Override public void bindNull(int index) { delegate.bindNull(index); }
    @Override public void bindLong(int index, long value) { delegate.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { delegate.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { delegate.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { delegate.bindBlob(index, value); }
    @Override public void clearBindings() { delegate.clearBindings(); }
    /**
     * Closing releases the wrapped compiled statement, after which neither can be used.
     */
    @Override public void close() throws IOException { delegate.close(); }
}
