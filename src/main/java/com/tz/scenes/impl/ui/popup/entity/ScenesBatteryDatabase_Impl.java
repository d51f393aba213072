/*
 * A Room database implementation for a single table at schema version 2. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops and validates that table and forwards open events
 * to registered callbacks. The helper then comes from the configuration's factory. batteryDao
 * lazily creates one shared PageDaoImpl. clearAllTables deletes every row from each user table in
 * one transaction and then checkpoints and vacuums the file.
 */
package com.tz.scenes.impl.ui.popup.entity;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.strings.StringDecoder;
import app.menu.items.list.row.info.model.PageDaoImpl;
import app.menu.items.list.row.info.model.PopupSceneStore;

import lib.text.codec.impl.TextDecoder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  public volatile PopupSceneStore dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate carries version 2. The two strings after it are the identity hash and legacy
    // hash that RoomOpenHelper checks against the hash stored in the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Reading mCallbacks into a local keeps the null check and the loop on the same list
        // reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          // Registered callbacks must not be null.
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 149));
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          // Registered callbacks must not be null.
          for (RoomDatabase.Callback _callback : _callbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These three statements run in this order only when the database file is first created.
        _db.execSQL(StringDecoder.decode(new byte[]{}, 170));
        _db.execSQL(TextDecoder.decodeText(new byte[]{}, 194));
        _db.execSQL(TextDecoder.decodeText(new byte[]{}, 154));
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS sync triggers are removed before any migration runs, so migrations don't fire
        // them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker set up before any callback's onOpen
        // runs, so callbacks already see a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each expected column gives its name, type, not-null flag, primary-key position, default
        // and origin. The first column is nullable and is key position 1. The other two are not
        // null and sit outside the key (position 0).
        final HashMap<String, TableInfo.Column> _columnsOK = new HashMap<String, TableInfo.Column>(3);
        _columnsOK.put(TextDecoder.decodeText(new byte[]{}, 164), new TableInfo.Column(TextDecoder.decodeText(new byte[]{}, 95), StringDecoder.decode(new byte[]{}, 231), false, 1, null, 1));
        _columnsOK.put(StringDecoder.decode(new byte[]{}, 35), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 66), true, 0, null, 1));
        _columnsOK.put(TextDecoder.decodeText(new byte[]{}, 66), new TableInfo.Column(TextDecoder.decodeText(new byte[]{}, 67), TextDecoder.decodeText(new byte[]{}, 38), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpected = new TableInfo(TextDecoder.decodeText(new byte[]{}, 44), _columnsOK, _foreignKeys, _indices);
        // The expected table has no foreign keys and no indices, so the comparison with
        // TableInfo.read fails if the stored table has any, or if any column differs.
        final TableInfo _infoExisting = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 120));
        if (!_infoExpected.equals(_infoExisting)) {
          // An invalid result carries the expected and found table descriptions joined into one
          // message, and RoomOpenHelper fails the open with it.
          return new RoomOpenHelper.ValidationResult(false, TextDecoder.decodeText(new byte[]{}, 122) + _infoExpected + TextDecoder.decodeText(new byte[]{}, 79) + _infoExisting);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, StringDecoder.decode(new byte[]{}, 221), TextDecoder.decodeText(new byte[]{}, 98));
    final Context context = config.context;
    final String name = config.name;
    // The context is checked here because the helper Configuration builder needs one.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so the tracker watches only the one named table, with no FTS shadow
    // tables or views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TextDecoder.decodeText(new byte[]{}, 157));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // PopupSceneStore is registered with an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(PopupSceneStore.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PopupSceneStore batteryDao() {
    // This uses double-checked locking. The volatile read is the fast path, and the recheck inside
    // synchronized means two racing threads still create only one PageDaoImpl.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new PageDaoImpl(this);
        }
        return dao;
      }
    }
  }

  /** Empties every table of the database (the table names are read from sqlite_master). */
  @Override
  public void clearAllTables() {
    // Room fails this call on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final java.util.List<String> _tables = new java.util.ArrayList<>();
    android.database.Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = ?", new Object[]{"table"});
    try {
      while (_cursor.moveToNext()) {
        String _table = _cursor.getString(0);
        // SQLite's internal tables, android_metadata and room_master_table are kept, so Room's
        // stored identity hash survives the wipe.
        if (!_table.startsWith("sqlite_") && !_table.equals("android_metadata") && !_table.equals("room_master_table")) {
          _tables.add(_table);
        }
      }
    } finally {
      _cursor.close();
    }
    try {
      super.beginTransaction();
      for (String _table : _tables) {
        // Doubling backticks keeps a name such as a`b quoted as one identifier: `a``b`.
        _db.execSQL("DELETE FROM `" + _table.replace("`", "``") + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally rolls back any partial deletes. VACUUM cannot run inside
      // a transaction, hence the inTransaction check after the WAL checkpoint.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
