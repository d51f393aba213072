/*
 * Implements a Room database that exposes one DAO, builds an invalidation tracker and opens SQLite
 * through a schema-version-1 open helper. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates the media table and, on open, stores the database and starts the
 * tracker. getDao lazily creates one shared RecordDaoImpl. clearAllTables lists user tables from
 * sqlite_master and deletes their rows in one transaction, then checkpoints the write-ahead log
 * and vacuums.
 */
package com.vellafen.gallery.datebase;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.text.codec.internal.strings.StringCodec;
import app.media.dao.MediaDao;
import app.media.dao.RecordDaoImpl;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class GalleryDataBase_Impl extends GalleryDataBase {

    /**
     * volatile makes a DAO published by one thread fully visible to threads that read it outside
     * the lock in getDao.
     */
    public volatile MediaDao galleryDao;

    @Override
    public MediaDao getDao() {
        // Lock-free fast path: once the DAO exists, callers return without synchronizing.
        if (galleryDao != null) {
            return galleryDao;
        } else {
            synchronized (this) {
                // The check is repeated inside the lock because two threads can both pass the
                // outer test; this way only one RecordDaoImpl is built.
                if (galleryDao == null) {

                    galleryDao = new RecordDaoImpl(this);
                }
                return galleryDao;
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker has no shadow tables and no views, and it tracks
        // only the table name passed as the last argument.
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new InvalidationTracker(
                this,
                hashMap,
                hashMap2,
                libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 124));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hash = new HashMap<>();
        // Registers the DAO with an empty list, meaning it needs no type converters.
        hash.put(MediaDao.class, Collections.<Class<?>>emptyList());
        return hash;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper _openCallback = new RoomOpenHelper(config,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase _db) {
                        // The three statements run in this order on a fresh database to build the
                        // schema.
                        _db.execSQL(StringCodec.decode(new byte[]{}, 117));
                        _db.execSQL(StringCodec.decode(new byte[]{}, 91));
                        _db.execSQL(libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 175));
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase _db) {
                        _db.execSQL(libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 196));
                        if (GalleryDataBase_Impl.this.mCallbacks != null) {
                            for (int _i = 0,
                                    _size = GalleryDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase _db) {
                        if (GalleryDataBase_Impl.this.mCallbacks != null) {
                            for (int _i = 0,
                                    _size = GalleryDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase _db) {
                        // mDatabase is set before the tracker is initialized on the same
                        // connection, and only then are user callbacks told the database is open.
                        GalleryDataBase_Impl.this.mDatabase = _db;
                        GalleryDataBase_Impl.this.internalInitInvalidationTracker(_db);
                        if (GalleryDataBase_Impl.this.mCallbacks != null) {
                            for (int _i = 0,
                                    _size = GalleryDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                GalleryDataBase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase _db) {
                        // Room's FTS sync triggers are removed before any migration so that
                        // migration SQL does not fire them.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        // Describes the expected columns, five in total. Column arguments are
                        // name, SQL type, not-null flag, primary-key position, default value and
                        // origin. Only the first column is non-null and sits at key position 1.
                        HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<>(5);
                        _columnsMedia.put(StringCodec.decode(new byte[]{}, 127), new TableInfo.Column(libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 17), StringCodec.decode(new byte[]{}, 43), true, 1, null, 1));
                        _columnsMedia.put(libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 124), new TableInfo.Column(StringCodec.decode(new byte[]{}, 197), StringCodec.decode(new byte[]{}, 202), false, 0, null, 1));
                        _columnsMedia.put(libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 151), new TableInfo.Column(StringCodec.decode(new byte[]{}, 141), StringCodec.decode(new byte[]{}, 8), false, 0, null, 1));
                        _columnsMedia.put(StringCodec.decode(new byte[]{}, 84), new TableInfo.Column(StringCodec.decode(new byte[]{}, 114), libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 85), false, 0, null, 1));
                        _columnsMedia.put(StringCodec.decode(new byte[]{}, 216), new TableInfo.Column(libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 94), StringCodec.decode(new byte[]{}, 138), false, 0, null, 1));
                        // The empty sets mean the expected table has no foreign keys and no
                        // indices, so any on disk make validation fail.
                        HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
                        HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
                        TableInfo _infoMedia = new TableInfo(
                                libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 120),
                                _columnsMedia,
                                _foreignKeysMedia,
                                _indicesMedia);
                        // Reads the live table definition from the open database so it can be
                        // compared field by field with the expected TableInfo.
                        TableInfo _existingMedia = TableInfo.read(_db, libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 27));
                        if (!_infoMedia.equals(_existingMedia)) {
                            // The failure message places the expected definition first and the
                            // found one second, which lets a mismatch be read directly.
                            return new RoomOpenHelper.ValidationResult(false, StringCodec.decode(new byte[]{}, 66) + _infoMedia + StringCodec.decode(new byte[]{}, 163) + _existingMedia);
                        }
                        // A valid schema carries no message, hence the null.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, StringCodec.decode(new byte[]{}, 30), StringCodec.decode(new byte[]{}, 169));
        Context context = config.context;
        String name = config.name;
        // A null context is rejected here, before any SQLite configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configuration joins the database name with the RoomOpenHelper above, so the
        // factory's helper calls back into the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory
                .create(_sqliteConfig);
    }

    /** Empties every table of the database (the table names are read from sqlite_master). */
    @Override
    public void clearAllTables() {
        // Deleting rows is blocking I/O, so the call is refused on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        final List<String> _tables = new java.util.ArrayList<>();
        android.database.Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = ?", new Object[]{"table"});
        try {
            while (_cursor.moveToNext()) {
                String _table = _cursor.getString(0);
                // SQLite internal tables, Android's locale table and Room's own metadata table are
                // kept, so the identity hash survives the wipe.
                if (!_table.startsWith("sqlite_") && !_table.equals("android_metadata") && !_table.equals("room_master_table")) {
                    _tables.add(_table);
                }
            }
        } finally {
            // The cursor is closed before the transaction starts, so no read stays open during the
            // deletes.
            _cursor.close();
        }
        try {
            // All deletes share one transaction: either every table is emptied or, if one fails,
            // none is.
            super.beginTransaction();
            for (String _table : _tables) {
                // Backticks inside a name are doubled before quoting, so a table named a`b becomes
                // `a``b`.
                _db.execSQL("DELETE FROM `" + _table.replace("`", "``") + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction so the committed deletes are checkpointed from the
            // write-ahead log into the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when none is still open,
            // for example from an outer caller.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    public static final int VERSION = 0;
}
