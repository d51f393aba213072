/*
 * Looks up one RecordKey by a string key through Room. It binds the key to a pooled statement,
 * runs it on the database, and maps the first row's four columns to a RecordKey, or returns null
 * when no row matches. The cursor and statement are released in a finally block whether the
 * mapping succeeds or throws.
 */
package app.data.item;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.screen.adapt.record.model.RecordKey;
import app.strings.StringDecoder;
import lib.common.util.data.DataUtil;
import vendor.storage.ThumbnailFragmentBinding;
import androidx.room.util.DBUtil;

public final class RecordDao implements ItemResolver {
    public final RoomDatabase database;

    public RecordDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public RecordKey resolve(String key) {
        RecordKey recordKey;
        // decoded value is not used
        DataUtil.decodeText(new byte[]{}, 244);
        // The statement is acquired with one bind slot, and the key fills it at index 1.
        ThumbnailFragmentBinding acquire = ThumbnailFragmentBinding.acquire(StringDecoder.decode(new byte[]{}, 0), 1);
        acquire.bindString(1, key);
        // Room throws here if the current thread is inside a suspending transaction, so this
        // lookup must be called outside one.
        this.database.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int columnIndexOrThrow = StringDecoder.getColumnIndexOrThrow(query, DataUtil.decodeText(new byte[]{}, 229));
            int columnIndexOrThrow2 = StringDecoder.getColumnIndexOrThrow(query, StringDecoder.decode(new byte[]{}, 186));
            int columnIndexOrThrow3 = StringDecoder.getColumnIndexOrThrow(query, DataUtil.decodeText(new byte[]{}, 105));
            int columnIndexOrThrow4 = StringDecoder.getColumnIndexOrThrow(query, DataUtil.decodeText(new byte[]{}, 209));
            // Only the first row is read and any extra rows are ignored. Each column is
            // null-checked, so a SQL NULL becomes a null field rather than 0 or an empty string.
            if (query.moveToFirst()) {
                recordKey = new RecordKey(query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow)), query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2)), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
            } else {
                recordKey = null;
            }
            return recordKey;
        } finally {
            // The cursor is closed before the statement is released, and both are freed even when
            // a column lookup throws.
            query.close();
            acquire.release();
        }
    }
}
