/*
 * Stores and reads PageEntry rows through a RoomDatabase, each entry carrying a nullable id, a
 * time and a page. The constructor builds three reusable statement holders on the same database:
 * one binding all three fields for inserts, one binding only the id for deletes, and one with
 * nothing bound that clearAll runs. Every public method wraps its work in a Callable handed with
 * the caller's Continuation to PhraseHost: writes go through execute with the flag true, reads
 * through executeCancellable with the flag false and a fresh CancellationSignal. Each write opens,
 * marks and ends its own transaction, and both readers map cursor rows to PageEntry the same way.
 */
package app.menu.items.list.row.info.model;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.text.codec.cipher.StringCipher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import vendor.sql.statement.SqlStatement;
import vendor.storage.ClassMapper;
import vendor.storage.PhraseHost;
import vendor.storage.SharedStatement;
import vendor.storage.TabPagerHost;
import vendor.storage.ThumbnailFragmentBinding;
import vendor.storage.util.DbUtils;
import app.strings.StringDecoder;

public final class PageDaoImpl implements PopupSceneStore {
    public final ClassMapper<PageEntry> insertionAdapter;

    public final RoomDatabase database;
    public final TabPagerHost<PageEntry> deletionAdapter;

    /**
     * Exposes a cached statement and a lock flag that clearAll reads and resets directly instead
     * of calling release on success.
     */
    public final SharedStatement clearStatement;

    public PageDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new ClassMapper<PageEntry>(__db) {
            @Override
            public String createQuery() {
                return StringDecoder.decodeText(new byte[]{}, 225);
            }

            @Override
            public void bind(final SqlStatement statement, final PageEntry entity) {
                // Parameter slots are 1-based: the id goes in slot 1, bound as SQL NULL when the
                // entry has none, then time in slot 2 and page in slot 3. An entry with id null,
                // time 1700 and page 4 is bound as (NULL, 1700, 4).
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }
                statement.bindLong(2, entity.time);
                statement.bindLong(3, entity.page);

            }
        };
        this.deletionAdapter = new TabPagerHost<PageEntry>(__db) {
            @Override
            public String createQuery() {
                return StringCipher.ByteStringDecoderAlt(new byte[]{}, 184);
            }

            @Override
            public void bind(final SqlStatement statement, final PageEntry entity) {
                // Only slot 1 is bound, so deletion depends on the id alone; an entry whose id is
                // null binds NULL there.
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.id);
                }

            }
        };
        this.clearStatement = new SharedStatement(__db) {
            @Override
            public String createQuery() {
                StringCipher.ByteStringDecoderAlt(new byte[]{}, 216);
                return StringDecoder.decodeText(new byte[]{}, 228);
            }
        };
    }

    @Override
    public Object delete(final PageEntry[] pageEntries, final Continuation<? super Unit> continuation) {
        return PhraseHost.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The check runs before beginTransaction, so if it fails no transaction is left
                // open.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // One statement is acquired for the whole loop and rebound for each entry. An
                    // empty array executes nothing but still commits an empty transaction.
                    SqlStatement statement = deletionAdapter.acquire();
                    try {
                        for (PageEntry entry : pageEntries) {
                            deletionAdapter.bind(statement, entry);
                            statement.executeUpdateDelete();
                        }
                    } finally {
                        // Released in finally so the holder gets its statement back even when an
                        // execute throws. In that case setTransactionSuccessful is skipped, and
                        // endTransaction discards the deletes already run.
                        deletionAdapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findSince(final long since, final Continuation<? super List<PageEntry>> continuation) {
        StringDecoder.decodeText(new byte[]{}, 124);
        // The count 1 passed to acquire matches the single parameter bound on the next line. The
        // statement stays held until the finally block inside call releases it.
        final ThumbnailFragmentBinding statement = ThumbnailFragmentBinding.acquire(StringCipher.ByteStringDecoderAlt(new byte[]{}, 143), 1);
        statement.bindLong(1, since);
        // A new signal is created on each call and passed to executeCancellable together with the
        // query.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return PhraseHost.executeCancellable(this.database, false, cancellationSignal, new Callable<List<PageEntry>>() {
            @Override
            public List<PageEntry> call() throws Exception {
                Cursor cursor = DbUtils.query(database, statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, and then
                    // reused for every row.
                    int idRowIndex = StringDecoder.getColumnIndexOrThrow(cursor, StringCipher.ByteStringDecoderAlt(new byte[]{}, 42));
                    int timeRowIndex = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decodeText(new byte[]{}, 200));
                    int pageRowIndex = StringDecoder.getColumnIndexOrThrow(cursor, StringCipher.ByteStringDecoderAlt(new byte[]{}, 219));
                    // Sizing the list to the cursor's row count avoids regrowing it while rows are
                    // added.
                    List<PageEntry> result = new ArrayList<>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        long time = cursor.getLong(timeRowIndex);
                        int page = cursor.getInt(pageRowIndex);
                        PageEntry _item = new PageEntry(time, page);
                        Integer idIndex;
                        // The id column may be NULL, so isNull is checked before reading it. A row
                        // (NULL, 900, 2) becomes PageEntry(900, 2) with id left null.
                        if(cursor.isNull(idRowIndex)) {
                            idIndex = null;
                        }
                        else {
                            idIndex = cursor.getInt(idRowIndex);
                        }
                        _item.id = idIndex;
                        result.add(_item);
                    }
                    return result;
                } finally {
                    // The cursor is closed and the statement released whether mapping succeeds or
                    // throws, so neither is held after the call.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<PageEntry>> continuation) {
        StringDecoder.decodeText(new byte[]{}, 94);
        // Acquired with a count of 0, and nothing is bound before the query runs.
        final ThumbnailFragmentBinding statement = ThumbnailFragmentBinding.acquire(StringCipher.ByteStringDecoderAlt(new byte[]{}, 117), 0);
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return PhraseHost.executeCancellable(this.database, false, cancellationSignal, new Callable<List<PageEntry>>() {
            @Override
            public List<PageEntry> call() throws Exception  {
                Cursor cursor = DbUtils.query(database, statement, false, null);
                try {
                    int idRowIndex = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decodeText(new byte[]{}, 17));
                    int timeRowIndex = StringDecoder.getColumnIndexOrThrow(cursor, StringCipher.ByteStringDecoderAlt(new byte[]{}, 189));
                    int pageRowIndex = StringDecoder.getColumnIndexOrThrow(cursor, StringCipher.ByteStringDecoderAlt(new byte[]{}, 104));
                    List<PageEntry> result = new ArrayList<>(cursor.getCount());
                    while(cursor.moveToNext()) {
                        long time = cursor.getLong(timeRowIndex);
                        int page = cursor.getInt(pageRowIndex);
                        PageEntry _item = new PageEntry(time, page);
                        // tmpId stays null unless the column holds a value, the same result the
                        // if/else in findSince gives.
                        Integer tmpId = null;
                        if(!cursor.isNull(idRowIndex)) {
                            tmpId = cursor.getInt(idRowIndex);
                        }

                        _item.id = tmpId;
                        result.add(_item);
                    }
                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAll(final Continuation<? super Unit> continuation) {
        return PhraseHost.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is taken before the transaction begins, so the catch block below
                // must hand it back when anything fails.
                SqlStatement statement = clearStatement.acquire();
                RoomDatabase database = PageDaoImpl.this.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                Unit result;
                try {
                    statement.executeUpdateDelete();
                    PageDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    PageDaoImpl.this.database.endTransaction();
                    PageDaoImpl.this.clearStatement.release(statement);
                    throw e;
                }
                PageDaoImpl.this.database.endTransaction();
                // Unlock the shared statement so it can be reused
                SharedStatement shared = PageDaoImpl.this.clearStatement;
                // On success the statement is not passed to release. Only the holder's lock flag
                // is cleared, and only when the acquired statement is the cached one.
                if (statement == shared.cachedStatement) {
                    shared.lock.set(false);
                }
                return result;
            }
        }, continuation);
    }

    @Override
    public Object removeScenes(final PageEntry[] pageEntries, final Continuation<? super Unit> continuation) {
        return PhraseHost.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // Entries are written through insertionAdapter, which binds id, time and page
                    // for each. They commit together, or none are kept if the insert throws before
                    // setTransactionSuccessful.
                    insertionAdapter.insert (pageEntries);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
