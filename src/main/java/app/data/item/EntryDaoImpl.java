/*
 * Reads RecordDetails rows from a Room database through three blocking query methods of
 * ItemRepository. getItems runs a fixed query with no arguments. convertItems and filterItems each
 * build a query text with one placeholder per list element and bind each element in order. All
 * three then follow the same steps: assert that no suspending transaction is active, run the query
 * through DBUtil, and resolve ten column indices once. Each row's ten nullable values are copied
 * into a new RecordDetails, and a finally block closes the cursor and releases the statement.
 */
package app.data.item;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.screen.adapt.record.model.RecordDetails;
import app.strings.codec.bytes.alt.ByteStringDecoderAlt;
import app.util.text.codec.cipher.StringCipher;
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;

/**
 * Keeps no state besides the database handle; each call acquires, uses and releases its own
 * statement and cursor.
 */
public final class EntryDaoImpl implements ItemRepository {
    /**
     * Set by the constructor and used by every method for the transaction check and the query;
     * being public and final, callers can read it but not replace it.
     */
    public final RoomDatabase database;

    /**
     * Takes the handle without a null check, so a null database only fails once a query method
     * reaches assertNotSuspendingTransaction.
     */
    public EntryDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Returns one RecordDetails per returned row, in cursor order, for a query that takes every
     * element of list as a bound argument; a null list throws NullPointerException at size()
     * before any statement is acquired.
     */
    @Override
    public List<RecordDetails> convertItems(List<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ByteStringDecoderAlt.decode(new byte[]{}, 167));
        int _inputSize = list.size();
        // Appends one placeholder per element, comma separated, so a list of three yields ?,?,?
        // and needs three bound arguments; an empty list appends none.
        StringUtil.appendPlaceholders(stringBuilder, _inputSize);
        // completes the query text from the builder holding the placeholders
        String _sql = StringCipher.decodeInto(new byte[]{-110, -78}, 187, stringBuilder);
        // The argument count equals the placeholder count, and acquire needs it so the pooled
        // statement has room for every binding.
        int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind positions start at 1, so the first element goes to position 1 and the third
        // to position 3.
        int _argIndex = 1;
        for (String _item : list) {
            // Null elements are bound as SQL NULL rather than skipped, which keeps each later
            // element at the position matching its placeholder.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Room throws here when the current thread is inside a suspending transaction, which keeps
        // this blocking read out of one.
        this.database.assertNotSuspendingTransaction();
        // false tells DBUtil not to copy the cursor and null passes no cancellation signal, so
        // rows are read from the cursor as returned.
        Cursor _cursor = DBUtil.query(database, _statement, false, null);
        // All cursor reads sit inside try so that the finally block runs even if a lookup or a
        // read throws.
        try {
            // Each column index is resolved once, before the loop, and reused for every row; the
            // ten lookups feed the ten RecordDetails arguments in the order listed here.
            int _cursorIndexOfId = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 204));
            int _cursorIndexOfBookId = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 154));
            int _cursorIndexOfUrl = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 247));
            int _cursorIndexOfImgUrl = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 180));
            int _cursorIndexOfPageNum = oOOooOoo.o00oo(_cursor, ByteStringDecoderAlt.decode(new byte[]{}, 5));
            int _cursorIndexOfTitle = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 180));
            int _cursorIndexOfImgThumbUrl = oOOooOoo.o00oo(_cursor, ByteStringDecoderAlt.decode(new byte[]{}, 228));
            int _cursorIndexOfExtract = oOOooOoo.o00oo(_cursor, ByteStringDecoderAlt.decode(new byte[]{}, 165));
            int _cursorIndexOfExcerpt = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 182));
            int _cursorIndexOfRank = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 47));
            // Capacity is taken from the row count so the list does not grow while rows are added.
            ArrayList<RecordDetails> _result = new ArrayList<>(_cursor.getCount());
            // moveToNext starts before the first row and returns false past the last, so an empty
            // result gives an empty list, never null.
            while (_cursor.moveToNext()) {
                final Long _tmpId;
                // Every column is checked with isNull first because getLong and getInt return
                // primitives; the check keeps a stored NULL as a null field instead of 0.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                // The value at this index is read as an int and boxed into Integer, unlike the
                // string values around it.
                final Integer _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = _cursor.getInt(_cursorIndexOfImgUrl);
                }
                final Integer _tmpPageNum;
                if (_cursor.isNull(_cursorIndexOfPageNum)) {
                    _tmpPageNum = null;
                } else {
                    _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImgThumbUrl;
                if (_cursor.isNull(_cursorIndexOfImgThumbUrl)) {
                    _tmpImgThumbUrl = null;
                } else {
                    _tmpImgThumbUrl = _cursor.getString(_cursorIndexOfImgThumbUrl);
                }
                final String _tmpExtract;
                if (_cursor.isNull(_cursorIndexOfExtract)) {
                    _tmpExtract = null;
                } else {
                    _tmpExtract = _cursor.getString(_cursorIndexOfExtract);
                }
                final Integer _tmpExcerpt;
                if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                    _tmpExcerpt = null;
                } else {
                    _tmpExcerpt = _cursor.getInt(_cursorIndexOfExcerpt);
                }
                final String _tmpRank;
                if (_cursor.isNull(_cursorIndexOfRank)) {
                    _tmpRank = null;
                } else {
                    _tmpRank = _cursor.getString(_cursorIndexOfRank);
                }
                // Argument order must match the RecordDetails constructor exactly; swapping two
                // values of the same type, such as two Strings, would still compile but put values
                // in the wrong fields.
                _result.add(new RecordDetails(_tmpId, _tmpBookId, _tmpUrl, _tmpImgUrl, _tmpPageNum, _tmpTitle, _tmpImgThumbUrl, _tmpExtract, _tmpExcerpt, _tmpRank));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a fixed query with no arguments and maps every returned row to RecordDetails, reading
     * columns the same way convertItems does.
     */
    @Override
    public List<RecordDetails> getItems() {
        // result is not used
        ByteStringDecoderAlt.decode(new byte[]{}, 34);
        // acquire is given zero arguments because nothing is bound before the query runs.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ByteStringDecoderAlt.decode(new byte[]{}, 141), 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // These indices come from their own lookup calls, separate from the other methods, so
            // a change to the column set has to be made in all three methods.
            final int _cursorIndexOfId = oOOooOoo.o00oo(_cursor, ByteStringDecoderAlt.decode(new byte[]{}, 55));
            final int _cursorIndexOfBookId = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 31));
            final int _cursorIndexOfUrl = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 24));
            final int _cursorIndexOfImgUrl = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 203));
            final int _cursorIndexOfPageNum = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 216));
            final int _cursorIndexOfTitle = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 26));
            final int _cursorIndexOfImgThumbUrl = oOOooOoo.o00oo(_cursor, ByteStringDecoderAlt.decode(new byte[]{}, 66));
            final int _cursorIndexOfExtract = oOOooOoo.o00oo(_cursor, ByteStringDecoderAlt.decode(new byte[]{}, 113));
            final int _cursorIndexOfExcerpt = oOOooOoo.o00oo(_cursor, ByteStringDecoderAlt.decode(new byte[]{}, 73));
            final int _cursorIndexOfRank = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 222));
            final ArrayList<RecordDetails> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final Integer _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = _cursor.getInt(_cursorIndexOfImgUrl);
                }
                final Integer _tmpPageNum;
                if (_cursor.isNull(_cursorIndexOfPageNum)) {
                    _tmpPageNum = null;
                } else {
                    _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImgThumbUrl;
                if (_cursor.isNull(_cursorIndexOfImgThumbUrl)) {
                    _tmpImgThumbUrl = null;
                } else {
                    _tmpImgThumbUrl = _cursor.getString(_cursorIndexOfImgThumbUrl);
                }
                final String _tmpExtract;
                if (_cursor.isNull(_cursorIndexOfExtract)) {
                    _tmpExtract = null;
                } else {
                    _tmpExtract = _cursor.getString(_cursorIndexOfExtract);
                }
                final Integer _tmpExcerpt;
                if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                    _tmpExcerpt = null;
                } else {
                    _tmpExcerpt = _cursor.getInt(_cursorIndexOfExcerpt);
                }
                final String _tmpRank;
                if (_cursor.isNull(_cursorIndexOfRank)) {
                    _tmpRank = null;
                } else {
                    _tmpRank = _cursor.getString(_cursorIndexOfRank);
                }
                // Rows are appended in the order the cursor returns them, with no sorting or
                // deduplication here.
                _result.add(new RecordDetails(_tmpId, _tmpBookId, _tmpUrl, _tmpImgUrl, _tmpPageNum, _tmpTitle, _tmpImgThumbUrl, _tmpExtract, _tmpExcerpt, _tmpRank));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Follows the same flow as convertItems, binding the elements of imgUrls as the query
     * arguments; an empty list binds nothing and the query runs with zero arguments.
     */
    @Override
    public List<RecordDetails> filterItems(List<String> imgUrls) {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append(ByteStringDecoderAlt.decode(new byte[]{}, 116));
        final int _inputSize = imgUrls.size();
        // Placeholders are appended after the query prefix, so the count of ? grows with imgUrls:
        // two elements give ?,? and an _argCount of 2.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // completes the query text from the builder holding the placeholders
        final String _sql = StringCipher.decodeInto(new byte[]{-7}, 208, _stringBuilder);
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // _argIndex must advance once per element; a missed increment would bind two elements to
        // one position and leave the last placeholder unbound.
        int _argIndex = 1;
        for (final String _item : imgUrls) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // These indices are taken from this cursor and used only inside this try block, while
            // the cursor is open.
            final int _cursorIndexOfId = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 253));
            final int _cursorIndexOfBookId = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 185));
            final int _cursorIndexOfUrl = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 50));
            final int _cursorIndexOfImgUrl = oOOooOoo.o00oo(_cursor, ByteStringDecoderAlt.decode(new byte[]{}, 170));
            final int _cursorIndexOfPageNum = oOOooOoo.o00oo(_cursor, ByteStringDecoderAlt.decode(new byte[]{}, 26));
            final int _cursorIndexOfTitle = oOOooOoo.o00oo(_cursor, ByteStringDecoderAlt.decode(new byte[]{}, 119));
            final int _cursorIndexOfImgThumbUrl = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 203));
            final int _cursorIndexOfExtract = oOOooOoo.o00oo(_cursor, oOOooOoo.oo00000O(new byte[]{}, 233));
            final int _cursorIndexOfExcerpt = oOOooOoo.o00oo(_cursor, ByteStringDecoderAlt.decode(new byte[]{}, 120));
            final int _cursorIndexOfRank = oOOooOoo.o00oo(_cursor, ByteStringDecoderAlt.decode(new byte[]{}, 201));
            final ArrayList<RecordDetails> _result = new ArrayList<>(_cursor.getCount());
            // Each pass builds one RecordDetails from the current row; a row whose columns are all
            // NULL still yields a RecordDetails whose ten fields are all null.
            while (_cursor.moveToNext()) {
                final Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                final String _tmpBookId;
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _tmpBookId = null;
                } else {
                    _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final Integer _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = _cursor.getInt(_cursorIndexOfImgUrl);
                }
                final Integer _tmpPageNum;
                if (_cursor.isNull(_cursorIndexOfPageNum)) {
                    _tmpPageNum = null;
                } else {
                    _tmpPageNum = _cursor.getInt(_cursorIndexOfPageNum);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpImgThumbUrl;
                if (_cursor.isNull(_cursorIndexOfImgThumbUrl)) {
                    _tmpImgThumbUrl = null;
                } else {
                    _tmpImgThumbUrl = _cursor.getString(_cursorIndexOfImgThumbUrl);
                }
                final String _tmpExtract;
                if (_cursor.isNull(_cursorIndexOfExtract)) {
                    _tmpExtract = null;
                } else {
                    _tmpExtract = _cursor.getString(_cursorIndexOfExtract);
                }
                final Integer _tmpExcerpt;
                if (_cursor.isNull(_cursorIndexOfExcerpt)) {
                    _tmpExcerpt = null;
                } else {
                    _tmpExcerpt = _cursor.getInt(_cursorIndexOfExcerpt);
                }
                final String _tmpRank;
                if (_cursor.isNull(_cursorIndexOfRank)) {
                    _tmpRank = null;
                } else {
                    _tmpRank = _cursor.getString(_cursorIndexOfRank);
                }
                _result.add(new RecordDetails(_tmpId, _tmpBookId, _tmpUrl, _tmpImgUrl, _tmpPageNum, _tmpTitle, _tmpImgThumbUrl, _tmpExtract, _tmpExcerpt, _tmpRank));
            }
            // Each call returns a new ArrayList that the caller owns.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
