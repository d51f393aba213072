/*
 * Stores MediaItem rows in a Room database and reads them back. Inserts and deletes each take a
 * statement from a holder built once in the constructor, bind values to it and run it inside a
 * transaction. When that statement is the holder's cached one, the write clears the holder's
 * oOOooOoo_4 flag afterwards. getAll maps the rows to a list on the calling thread. getAllLive and
 * searchByTitle wrap the same cursor-to-MediaItem mapping in a Callable that the invalidation
 * tracker reruns, and expose the result as LiveData.
 */
package app.media.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.StringDecoder;
import app.media.model.MediaItem;
import oOOOooo0.oO0oOooO.oOOooOoo.oo00oOo;
import androidx.room.RoomSQLiteQuery;
import oOOOooo0.ooO0O0O.oO0OoO0o;
import oOOOooo0.ooO0O0O.ooOoO0_2;

public final class RecordDaoImpl implements MediaDao {
  /**
   * Every statement, query and transaction in this class goes through this one database, held for
   * the DAO's whole lifetime.
   */
  public final RoomDatabase __db;

  /**
   * Built once and shared by every insert call, so concurrent callers meet the same holder and its
   * cached statement.
   */
  public final ooOoO0_2<MediaItem> __insertionAdapterOfRecentRecord;

  /**
   * Supplies only the SQL text of the delete; the id is bound per call in deleteById.
   */
  public final oO0OoO0o __preparedStmtOfDeleteById;

  public RecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass provides the SQL through o0000oO and the per-item binding through
    // o0Oo0O00, which insert calls in that order.
    this.__insertionAdapterOfRecentRecord = new ooOoO0_2<MediaItem>(__db) {
      @Override
      public String o0000oO() {
        final String _query = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 254);
        return _query;
      }

      @Override
      public void o0Oo0O00(oo00oOo stmt, MediaItem value) {
        // Parameters are bound as 1 media id, 2 title, 3 size, 4 path, 5 duration, and this order
        // must match the placeholders of the SQL returned above. The media id is bound with no
        // null check, unlike the other four.
        stmt.oO0O0(1, value.getMediaId());
        // Each nullable field takes ooO0oo with only its index when null and a typed bind
        // otherwise, so both branches must use the same index. An item with a null title and size
        // 0 gets ooO0oo(2) and oO0O0(3, 0).
        if (value.getTitle() == null) {
          stmt.ooO0oo(2);
        } else {
          stmt.oOOOooo0(2, value.getTitle());
        }
        if (value.getSize() == null) {
          stmt.ooO0oo(3);
        } else {
          stmt.oO0O0(3, value.getSize());
        }
        if (value.getPath() == null) {
          stmt.ooO0oo(4);
        } else {
          stmt.oOOOooo0(4, value.getPath());
        }
        if (value.getDuration() == null) {
          stmt.ooO0oo(5);
        } else {
          stmt.oO0O0(5, value.getDuration());
        }
      }
    };
    new AtomicBoolean(false);
    // Only the SQL text is overridden here, because deleteById does its own binding.
    this.__preparedStmtOfDeleteById = new oO0OoO0o(__db) {
      @Override
      public String o0000oO() {
        oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 122);
        final String _query = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 148);
        return _query;
      }
    };
  }

  @Override
  public long insert(final MediaItem record) {
    // Both assertions run before beginTransaction, so misuse fails before any transaction is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.assertNotMainThread();
    __db.beginTransaction();
    long _result;
    try {
      final oo00oOo _stmt = __insertionAdapterOfRecentRecord.oOOooOoo();
      try {
        __insertionAdapterOfRecentRecord.o0Oo0O00(_stmt, record);
        // The value O0 returns on the bound statement becomes insert's result.
        _result = _stmt.O0();
      } catch (Throwable e) {
        // On failure the statement goes back through ooO0oOoO and the exception is rethrown.
        // setTransactionSuccessful is then skipped, so endTransaction in the finally block ends
        // the transaction without marking it successful.
        __insertionAdapterOfRecentRecord.ooO0oOoO(_stmt);
        throw e;
      }
      // hand the shared statement back to the adapter
      if (_stmt == __insertionAdapterOfRecentRecord.o0000oO) {
        __insertionAdapterOfRecentRecord.oOOooOoo_4.set(false);
      }
      // This is reached only after binding and O0 succeeded and the statement was handed back, so
      // the finally block ends a successful transaction.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Unlike insert, the statement is fetched and bound before the main-thread assertion and
    // before the transaction opens.
    final oo00oOo _stmt = __preparedStmtOfDeleteById.oOOooOoo();
    int _argIndex = 1;
    _stmt.oO0O0(_argIndex, id);
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // ooo0oOo runs the bound delete inside the transaction. If it throws, the success mark below
      // is skipped.
      _stmt.ooo0oOo();
      __db.setTransactionSuccessful();
    } finally {
      // Ending the transaction and handing the statement back both sit in finally, so they happen
      // even when the delete throws.
      __db.endTransaction();
      // hand the shared statement back
      if (_stmt == __preparedStmtOfDeleteById.o0000oO) {
        __preparedStmtOfDeleteById.oOOooOoo_4.set(false);
      }
    }
  }

  @Override
  public List<MediaItem> getAll() {
    StringDecoder.decode(new byte[] {}, 43);
    final String _sql = StringDecoder.decode(new byte[] {}, 91);
    // Zero arguments, since this query binds no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false and null ask for no cursor copy and no cancellation signal; the query runs directly on
    // the calling thread.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once through o00oo, before the loop, and reused for
      // every row.
      final int _cursorIndexOfId = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, StringDecoder.decode(new byte[] {}, 142));
      final int _cursorIndexOfTitle = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 135));
      final int _cursorIndexOfSize = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, StringDecoder.decode(new byte[] {}, 90));
      final int _cursorIndexOfPath = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 246));
      final int _cursorIndexOfDuration = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 122));
      // Presized to the row count, so an empty table yields an empty list rather than null.
      final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MediaItem _item;
        final long _tmpId;
        // The id is read without an isNull check. Each of the other four columns checks isNull
        // first, so a row whose size is NULL gives a MediaItem with size null rather than a number
        // from getLong.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final Long _tmpSize;
        if (_cursor.isNull(_cursorIndexOfSize)) {
          _tmpSize = null;
        } else {
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
        }
        final String _tmpPath;
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _tmpPath = null;
        } else {
          _tmpPath = _cursor.getString(_cursorIndexOfPath);
        }
        final Long _tmpDuration;
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        }
        // Arguments follow the same id, title, size, path, duration order used when binding
        // inserts.
        _item = new MediaItem(_tmpId,_tmpTitle,_tmpSize,_tmpPath,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the single-use statement both happen whether mapping
      // returns or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MediaItem>> getAllLive() {
    StringDecoder.decode(new byte[] {}, 144);
    final String _sql = StringDecoder.decode(new byte[] {}, 41);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Callable reruns whenever the listed table is invalidated. false means each run is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 124)}, false, new Callable<List<MediaItem>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<MediaItem> call() throws Exception {
        // Each rerun opens a fresh cursor over the same acquired statement.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 243));
          final int _cursorIndexOfTitle = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 123));
          final int _cursorIndexOfSize = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 91));
          final int _cursorIndexOfPath = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, StringDecoder.decode(new byte[] {}, 254));
          final int _cursorIndexOfDuration = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 160));
          final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            _item = new MediaItem(_tmpId,_tmpTitle,_tmpSize,_tmpPath,_tmpDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay usable for the next rerun.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<MediaItem>> searchByTitle(final String query) {
    oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 116);
    final String _sql = StringDecoder.decode(new byte[] {}, 55);
    // One argument slot for the search text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The text is bound once, when the LiveData is created, so every rerun repeats the same
    // search. A different query needs a new call.
    _statement.bindString(_argIndex, query);
    return __db.getInvalidationTracker().createLiveData(new String[]{libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 124)}, false, new Callable<List<MediaItem>>() {
      @Override
      public void finalize() {
        // Released with the Callable rather than per run, for the same reason as in getAllLive.
        _statement.release();
      }

      @Override
      public List<MediaItem> call() throws Exception {
        // Each invalidation reruns the search on a fresh cursor with the originally bound text.
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, StringDecoder.decode(new byte[] {}, 72));
          final int _cursorIndexOfTitle = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 207));
          final int _cursorIndexOfSize = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, StringDecoder.decode(new byte[] {}, 158));
          final int _cursorIndexOfPath = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 60));
          final int _cursorIndexOfDuration = oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.o00oo(_cursor, oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(new byte[] {}, 87));
          final List<MediaItem> _result = new ArrayList<MediaItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MediaItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Long _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            _item = new MediaItem(_tmpId,_tmpTitle,_tmpSize,_tmpPath,_tmpDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is left open here because later reruns reuse it; only finalize releases
          // it.
          _cursor.close();
        }
      }
    });
  }
}
