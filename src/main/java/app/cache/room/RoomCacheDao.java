/*
 * Reads rows from a Room database for the PhraseRepository interface, with nine methods that all
 * follow one pattern. Each method gets its SQL text from a decode call and acquires a statement
 * with the number of arguments it will bind. It binds those arguments by 1-based position, checks
 * the transaction state, and runs the query through QueryUtil. Five methods map the first row to a
 * SyncSnapshot, or return null when there is no row. The other four return the first column of
 * every row as a list. In every method the cursor and the statement are released in a finally
 * block, and the database field is the only state the methods share.
 */
package app.cache.room;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.module.game.phrase.data.source.PhraseRepository;
import app.prefs.model.SyncSnapshot;
import app.util.text.codec.cipher.StringCipher;
import lib.sql.QueryStatement;
import lib.sql.util.QueryUtil;
import common.text.TextResources;

public final class RoomCacheDao implements PhraseRepository {
    /**
     * Set once in the constructor and used by every query method; nothing else is stored, so calls
     * share no state besides this database.
     */
    public final RoomDatabase database;

    /**
     * Stores the given database as is; there is no null check here, so a null database would only
     * surface on the first query call.
     */
    public RoomCacheDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Looks up one snapshot for a text and locale pair; if the query matches several rows, only
     * the first is read.
     */
    @Override
    public SyncSnapshot loadSnapshot(String text, String localeTag) {
        TextResources.decodeText(new byte[]{}, 89);
        // The count 2 equals the two bind calls below; latestSnapshot passes 0 because it binds
        // nothing.
        QueryStatement statement = QueryStatement.acquire(TextResources.decodeText(new byte[]{}, 103), 2);
        // Positions are 1-based: text fills the first placeholder and localeTag the second.
        statement.bindString(1, text);
        statement.bindString(2, localeTag);
        // Room's check that the call is not made from inside a suspending transaction; it runs
        // before the query, so misuse fails before the database is read.
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryUtil.query(database, statement, false, null);
        try {
            // All seven column positions are looked up by decoded name before the cursor moves, so
            // the mapping below does not depend on the order of the selected columns.
            int timestampIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 53));
            int originalIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 166));
            int translatedIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 44));
            int localeIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 68));
            int nameIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 205));
            int regionIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 16));
            int provinceIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 216));
            // An empty result yields null rather than an empty snapshot, so callers must check for
            // null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Arguments go in a fixed order: timestamp, original, translated, locale, name,
            // region, province. Each text column is guarded by isNull so that SQL NULL becomes
            // Java null; for example, a row whose region column is NULL gives a snapshot whose
            // sixth argument is null. The timestamp is read with getLong and has no such guard.
            return new SyncSnapshot(
                    cursor.getLong(timestampIndex),
                    cursor.isNull(originalIndex) ? null : cursor.getString(originalIndex),
                    cursor.isNull(translatedIndex) ? null : cursor.getString(translatedIndex),
                    cursor.isNull(localeIndex) ? null : cursor.getString(localeIndex),
                    cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                    cursor.isNull(regionIndex) ? null : cursor.getString(regionIndex),
                    cursor.isNull(provinceIndex) ? null : cursor.getString(provinceIndex));
        } finally {
            // Runs on the normal return, on the null return and if mapping throws, so neither the
            // cursor nor the statement outlives the call.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Same steps as loadSnapshot, with different decoded statement and column texts; by the code
     * it only runs a query with the two bound strings and maps the first row, so its effect on the
     * data is set entirely by that statement text.
     */
    @Override
    public SyncSnapshot saveSnapshot(String text, String localeTag) {
        StringCipher.decode(new byte[]{}, 101);
        QueryStatement statement = QueryStatement.acquire(StringCipher.decode(new byte[]{}, 37), 2);
        statement.bindString(1, text);
        statement.bindString(2, localeTag);
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryUtil.query(database, statement, false, null);
        try {
            int timestampIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 196));
            int originalIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 178));
            int translatedIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 84));
            int localeIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 104));
            int nameIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 31));
            int regionIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 120));
            int provinceIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 187));
            // No matching row gives null, just as in loadSnapshot.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new SyncSnapshot(
                    cursor.getLong(timestampIndex),
                    cursor.isNull(originalIndex) ? null : cursor.getString(originalIndex),
                    cursor.isNull(translatedIndex) ? null : cursor.getString(translatedIndex),
                    cursor.isNull(localeIndex) ? null : cursor.getString(localeIndex),
                    cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                    cursor.isNull(regionIndex) ? null : cursor.getString(regionIndex),
                    cursor.isNull(provinceIndex) ? null : cursor.getString(provinceIndex));
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Follows the same bind, query and map steps as loadSnapshot; the result is the first row
     * produced by its own decoded statement, or null.
     */
    @Override
    public SyncSnapshot updateSnapshot(String text, String localeTag) {
        TextResources.decodeText(new byte[]{}, 121);
        QueryStatement statement = QueryStatement.acquire(StringCipher.decode(new byte[]{}, 12), 2);
        statement.bindString(1, text);
        statement.bindString(2, localeTag);
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryUtil.query(database, statement, false, null);
        try {
            int timestampIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 10));
            int originalIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 112));
            int translatedIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 134));
            int localeIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 96));
            int nameIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 95));
            int regionIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 113));
            int provinceIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 203));
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new SyncSnapshot(
                    cursor.getLong(timestampIndex),
                    cursor.isNull(originalIndex) ? null : cursor.getString(originalIndex),
                    cursor.isNull(translatedIndex) ? null : cursor.getString(translatedIndex),
                    cursor.isNull(localeIndex) ? null : cursor.getString(localeIndex),
                    cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                    cursor.isNull(regionIndex) ? null : cursor.getString(regionIndex),
                    cursor.isNull(provinceIndex) ? null : cursor.getString(provinceIndex));
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the first column of every row, in cursor order; a query with no rows gives an empty
     * list, never null.
     */
    @Override
    public List<String> loadWords(String namesJson, int regionId) {
        StringCipher.decode(new byte[]{}, 249);
        QueryStatement statement = QueryStatement.acquire(TextResources.decodeText(new byte[]{}, 176), 2);
        statement.bindString(1, namesJson);
        // The int regionId is widened to a long for binding, so 42 is bound as 42L.
        statement.bindLong(2, regionId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryUtil.query(database, statement, false, null);
        try {
            // Sized from the row count so the list does not grow while filling; for example, three
            // rows give capacity 3.
            List<String> cities = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and
            // returns false after the last.
            while (cursor.moveToNext()) {
                // Reads column 0 by position, not by name; NULL values are kept as null entries,
                // so the list may contain nulls.
                cities.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return cities;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Takes no arguments and maps the first row of its query to a SyncSnapshot, or returns null
     * when the result is empty.
     */
    @Override
    public SyncSnapshot latestSnapshot() {
        TextResources.decodeText(new byte[]{}, 253);
        // Acquired with 0 arguments because no values are bound before the query runs.
        QueryStatement statement = QueryStatement.acquire(TextResources.decodeText(new byte[]{}, 40), 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryUtil.query(database, statement, false, null);
        try {
            int timestampIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 135));
            int originalIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 178));
            int translatedIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 13));
            int localeIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 2));
            int nameIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 43));
            int regionIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 116));
            int provinceIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 77));
            // An empty result gives null here too.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new SyncSnapshot(
                    cursor.getLong(timestampIndex),
                    cursor.isNull(originalIndex) ? null : cursor.getString(originalIndex),
                    cursor.isNull(translatedIndex) ? null : cursor.getString(translatedIndex),
                    cursor.isNull(localeIndex) ? null : cursor.getString(localeIndex),
                    cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                    cursor.isNull(regionIndex) ? null : cursor.getString(regionIndex),
                    cursor.isNull(provinceIndex) ? null : cursor.getString(provinceIndex));
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Same loop as loadWords; only the decoded statement text differs, with namesJson bound at
     * position 1 and regionId at position 2.
     */
    @Override
    public List<String> loadWordsByLevel(String namesJson, int regionId) {
        StringCipher.decode(new byte[]{}, 0);
        QueryStatement statement = QueryStatement.acquire(TextResources.decodeText(new byte[]{}, 226), 2);
        statement.bindString(1, namesJson);
        statement.bindLong(2, regionId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryUtil.query(database, statement, false, null);
        try {
            List<String> provinces = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column 0 of each row is added in order, and NULL is kept as null.
                provinces.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return provinces;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Shares the same steps as loadWords and differs only in its decoded statement text; it
     * returns an empty list when no row matches.
     */
    @Override
    public List<String> loadWordsBySubject(String namesJson, int regionId) {
        TextResources.decodeText(new byte[]{}, 245);
        QueryStatement statement = QueryStatement.acquire(StringCipher.decode(new byte[]{}, 81), 2);
        statement.bindString(1, namesJson);
        statement.bindLong(2, regionId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryUtil.query(database, statement, false, null);
        try {
            List<String> names = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                names.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return names;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Shaped like loadSnapshot; by the code it runs its decoded statement with text and localeTag
     * bound, then maps the first returned row, or returns null if there is none.
     */
    @Override
    public SyncSnapshot deleteSnapshot(String text, String localeTag) {
        StringCipher.decode(new byte[]{}, 61);
        QueryStatement statement = QueryStatement.acquire(StringCipher.decode(new byte[]{}, 198), 2);
        statement.bindString(1, text);
        statement.bindString(2, localeTag);
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryUtil.query(database, statement, false, null);
        try {
            int timestampIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 69));
            int originalIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 35));
            int translatedIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 95));
            int localeIndex = TextResources.columnIndex(cursor, TextResources.decodeText(new byte[]{}, 176));
            int nameIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 249));
            int regionIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 8));
            int provinceIndex = TextResources.columnIndex(cursor, StringCipher.decode(new byte[]{}, 144));
            // No returned row gives null, so the caller cannot tell a missing row from a statement
            // that returns nothing.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new SyncSnapshot(
                    cursor.getLong(timestampIndex),
                    cursor.isNull(originalIndex) ? null : cursor.getString(originalIndex),
                    cursor.isNull(translatedIndex) ? null : cursor.getString(translatedIndex),
                    cursor.isNull(localeIndex) ? null : cursor.getString(localeIndex),
                    cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex),
                    cursor.isNull(regionIndex) ? null : cursor.getString(regionIndex),
                    cursor.isNull(provinceIndex) ? null : cursor.getString(provinceIndex));
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * A fourth copy of the list pattern: namesJson and regionId are bound, and column 0 is
     * collected from every row in cursor order.
     */
    @Override
    public List<String> loadWordsByRegion(String namesJson, int regionId) {
        TextResources.decodeText(new byte[]{}, 140);
        QueryStatement statement = QueryStatement.acquire(TextResources.decodeText(new byte[]{}, 75), 2);
        statement.bindString(1, namesJson);
        statement.bindLong(2, regionId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = QueryUtil.query(database, statement, false, null);
        try {
            List<String> regions = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                regions.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return regions;
        } finally {
            // The cursor is closed and the statement released here, as in every other method,
            // whether the list was filled or an exception was thrown.
            cursor.close();
            statement.release();
        }
    }
}
