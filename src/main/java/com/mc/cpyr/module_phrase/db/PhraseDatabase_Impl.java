/*
 * Implements the Room database for phrases. It lazily builds one shared phrase DAO, tells the
 * invalidation tracker which tables each of four views reads, and supplies an open helper whose
 * version-1 delegate creates, drops and validates the schema. Room calls createOpenHelper and
 * createInvalidationTracker during setup. The delegate's onOpen then stores the opened SQLite
 * handle, starts change tracking and notifies registered callbacks. clearAllTables empties every
 * user table listed in sqlite_master in one transaction, then checkpoints and vacuums.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.module.game.phrase.data.source.PhraseRepository;
import app.cache.room.RoomCacheDao;
import app.util.text.codec.cipher.StringCipher;
import app.strings.StringDecoder;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  public static final int ZERO_INDEX = 0;

  /**
   * Volatile so a thread that reads a non-null value outside the lock also sees the DAO fully
   * constructed.
   */
  public volatile PhraseRepository phraseDao;

  @Override
  public PhraseRepository getPhraseDao() {
    // Fast path without locking once the DAO exists.
    if (phraseDao != null) {
      return phraseDao;
    }
    synchronized (this) {
      // Checked again under the lock so that two threads racing past the first check still create
      // only one instance.
      if (phraseDao == null) {
        // The DAO receives this database so that its queries run on the same open helper and
        // invalidation tracker.
        phraseDao = new RoomCacheDao(this);
      }
      return phraseDao;
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no table has a shadow table to map.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view name to the set of tables it reads. A change to one of those tables then also
    // notifies observers of the view. Four views are registered, each reading one table.
    final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(4);
    final HashSet<String> firstViewTables = new HashSet<String>(1);
    firstViewTables.add(StringCipher.decode(new byte[]{}, 29));
    viewTables.put(StringCipher.decode(new byte[]{}, 217), firstViewTables);
    final HashSet<String> secondViewTables = new HashSet<String>(1);
    secondViewTables.add(StringCipher.decode(new byte[]{}, 241));
    viewTables.put(StringCipher.decode(new byte[]{}, 194), secondViewTables);
    final HashSet<String> thirdViewTables = new HashSet<String>(1);
    thirdViewTables.add(StringDecoder.decodeText(new byte[]{}, 20));
    viewTables.put(StringDecoder.decodeText(new byte[]{}, 142), thirdViewTables);
    final HashSet<String> fourthViewTables = new HashSet<String>(1);
    fourthViewTables.add(StringCipher.decode(new byte[]{}, 254));
    viewTables.put(StringDecoder.decodeText(new byte[]{}, 237), fourthViewTables);
    // The trailing argument is the list of tables the tracker watches; here only one name is
    // passed.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, StringDecoder.decodeText(new byte[]{}, 189));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Declares that the phrase DAO needs no type converters, so Room has nothing to supply for it.
    _typeConvertersMap.put(PhraseRepository.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate's constructor argument is the schema version. The two strings after the
    // delegate are the identity hash and the legacy hash, which RoomOpenHelper compares against
    // the value stored in the database on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final int ZERO_INDEX = PhraseDatabase_Impl.ZERO_INDEX;
        List<RoomDatabase.Callback> list;
        list = PhraseDatabase_Impl.this.mCallbacks;
        // Runs after createAllTables on a fresh database and walks the registered callbacks,
        // requiring each entry to be non-null.
        if (list != null) {
          int my = list.size();
          for (int no = 0; no < my; no++) {
            Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(no));
          }
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Five drop statements run in a fixed order. Room calls this only for destructive
        // migration, before createAllTables rebuilds the schema.
        _db.execSQL(StringDecoder.decodeText(new byte[]{}, 153));
        _db.execSQL(StringDecoder.decodeText(new byte[]{}, 60));
        _db.execSQL(StringCipher.decode(new byte[]{}, 40));
        _db.execSQL(StringDecoder.decodeText(new byte[]{}, 69));
        _db.execSQL(StringCipher.decode(new byte[]{}, 212));
        final int ZERO_INDEX = PhraseDatabase_Impl.ZERO_INDEX;
        List<RoomDatabase.Callback> list = PhraseDatabase_Impl.this.mCallbacks;
        if (list != null) {
          int my = list.size();
          for (int no = 0; no < my; no++) {
            Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(no));
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Eleven schema statements run in a fixed order. Room invokes this on a new database or
        // after dropAllTables.
        _db.execSQL(StringCipher.decode(new byte[]{}, 73));
        _db.execSQL(StringDecoder.decodeText(new byte[]{}, 18));
        _db.execSQL(StringDecoder.decodeText(new byte[]{}, 110));
        _db.execSQL(StringDecoder.decodeText(new byte[]{}, 140));
        _db.execSQL(StringCipher.decode(new byte[]{}, 186));
        _db.execSQL(StringDecoder.decodeText(new byte[]{}, 172));
        _db.execSQL(StringDecoder.decodeText(new byte[]{}, 204));
        _db.execSQL(StringCipher.decode(new byte[]{}, 108));
        _db.execSQL(StringDecoder.decodeText(new byte[]{}, 163));
        _db.execSQL(StringDecoder.decodeText(new byte[]{}, 36));
        _db.execSQL(StringCipher.decode(new byte[]{}, 37));
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers so that migration steps can alter tables
        // without them firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so the base class has a live handle before tracking starts and callbacks
        // run.
        PhraseDatabase_Impl.this.mDatabase = _db;
        
        // 回调 - 打开
        final int ZERO_INDEX = PhraseDatabase_Impl.ZERO_INDEX;
        // Sets up the invalidation tracker's change-tracking on this connection.
        PhraseDatabase_Impl.this.internalInitInvalidationTracker(_db);
        int index = 0;
        int my;
        List<RoomDatabase.Callback> list = PhraseDatabase_Impl.this.mCallbacks;
        if (list != null) {
          my = list.size();
          
          // Each callback's onOpen receives the same handle, in registration order.
          while(index < my) {
            PhraseDatabase_Impl.this.mCallbacks.get(index).onOpen(_db);
            index++;
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of the single entity table: seven columns. Only the first is part of the
        // primary key (position 1; the others use 0), and all are NOT NULL except the last.
        final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(7);
        columns.put(StringDecoder.decodeText(new byte[]{}, 186), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 102),StringCipher.decode(new byte[]{}, 199), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put(StringDecoder.decodeText(new byte[]{}, 5), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 206),StringCipher.decode(new byte[]{}, 171), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put(StringDecoder.decodeText(new byte[]{}, 208), new TableInfo.Column(StringCipher.decode(new byte[]{}, 111),StringCipher.decode(new byte[]{}, 172), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put(StringCipher.decode(new byte[]{}, 27), new TableInfo.Column(StringCipher.decode(new byte[]{}, 9),StringCipher.decode(new byte[]{}, 114), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put(StringCipher.decode(new byte[]{}, 145), new TableInfo.Column(StringCipher.decode(new byte[]{}, 118),StringCipher.decode(new byte[]{}, 26), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put(StringCipher.decode(new byte[]{}, 107), new TableInfo.Column(StringDecoder.decodeText(new byte[]{}, 24),StringDecoder.decodeText(new byte[]{}, 139), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put(StringDecoder.decodeText(new byte[]{}, 38), new TableInfo.Column(StringCipher.decode(new byte[]{}, 252),StringCipher.decode(new byte[]{}, 197), false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The table has no foreign keys and four non-unique, single-column indices.
        final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(4);
        indices.add(new TableInfo.Index(StringDecoder.decodeText(new byte[]{}, 198), false, Arrays.asList(new String[]{StringDecoder.decodeText(new byte[]{}, 222)})));
        indices.add(new TableInfo.Index(StringCipher.decode(new byte[]{}, 118), false, Arrays.asList(new String[]{StringDecoder.decodeText(new byte[]{}, 14)})));
        indices.add(new TableInfo.Index(StringCipher.decode(new byte[]{}, 177), false, Arrays.asList(new String[]{StringDecoder.decodeText(new byte[]{}, 181)})));
        indices.add(new TableInfo.Index(StringCipher.decode(new byte[]{}, 170), false, Arrays.asList(new String[]{StringDecoder.decodeText(new byte[]{}, 250)})));
        final TableInfo expectedTable = new TableInfo(StringCipher.decode(new byte[]{}, 168), columns, foreignKeys, indices);
        // Reads the actual table layout from the open database so it can be compared field by
        // field with the expected one.
        final TableInfo existingTable = TableInfo.read(_db, StringCipher.decode(new byte[]{}, 196));
        if (! expectedTable.equals(existingTable)) {
          // A mismatch returns a failed result whose message joins the expected and found layouts;
          // RoomOpenHelper turns it into an IllegalStateException.
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decodeText(new byte[]{}, 9) + expectedTable + StringCipher.decode(new byte[]{}, 241) + existingTable);
        }
        // Each view is compared by name and SQL text. The four checks run in order, and the first
        // mismatch is returned.
        final ViewInfo expectedFirstView = new ViewInfo(StringDecoder.decodeText(new byte[]{}, 174), StringCipher.decode(new byte[]{}, 95));
        final ViewInfo existingFirstView = ViewInfo.read(_db, StringCipher.decode(new byte[]{}, 37));
        if (! expectedFirstView.equals(existingFirstView)) {
          return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{}, 136) + expectedFirstView + StringCipher.decode(new byte[]{}, 144) + existingFirstView);
        }
        final ViewInfo expectedSecondView = new ViewInfo(StringCipher.decode(new byte[]{}, 248), StringDecoder.decodeText(new byte[]{}, 220));
        final ViewInfo existingSecondView = ViewInfo.read(_db, StringCipher.decode(new byte[]{}, 135));
        if (! expectedSecondView.equals(existingSecondView)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decodeText(new byte[]{}, 144) + expectedSecondView + StringDecoder.decodeText(new byte[]{}, 13) + existingSecondView);
        }
        final ViewInfo expectedThirdView = new ViewInfo(StringCipher.decode(new byte[]{}, 227), StringDecoder.decodeText(new byte[]{}, 218));
        final ViewInfo existingThirdView = ViewInfo.read(_db, StringCipher.decode(new byte[]{}, 99));
        if (! expectedThirdView.equals(existingThirdView)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decodeText(new byte[]{}, 108) + expectedThirdView + StringCipher.decode(new byte[]{}, 193) + existingThirdView);
        }
        final ViewInfo expectedFourthView = new ViewInfo(StringDecoder.decodeText(new byte[]{}, 56), StringCipher.decode(new byte[]{}, 78));
        final ViewInfo existingFourthView = ViewInfo.read(_db, StringCipher.decode(new byte[]{}, 26));
        if (! expectedFourthView.equals(existingFourthView)) {
          return new RoomOpenHelper.ValidationResult(false, StringCipher.decode(new byte[]{}, 11) + expectedFourthView + StringCipher.decode(new byte[]{}, 203) + existingFourthView);
        }
        // Reached only when the table and all four views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, StringDecoder.decodeText(new byte[]{}, 15), StringCipher.decode(new byte[]{}, 101));
    final Context _context = config.context;
    final String _name = config.name;
    
    // Rejects a missing context before any configuration is built.
    if(_context == null)throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    
    // The helper is built from the configured name and the callback above, so opening the database
    // runs the delegate's create, migrate and open steps.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory from the Room configuration decides which SQLite helper implementation is used.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /** Empties every table of the database (the table names are read from sqlite_master). */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final List<String> _tables = new java.util.ArrayList<>();
    // Names are collected first and the cursor is closed before any delete runs.
    android.database.Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = ?", new Object[]{"table"});
    try {
      while (_cursor.moveToNext()) {
        String _table = _cursor.getString(0);
        // Skips SQLite's internal tables, android_metadata and room_master_table. Clearing
        // room_master_table would remove the identity hash that later opens validate.
        if (!_table.startsWith("sqlite_") && !_table.equals("android_metadata") && !_table.equals("room_master_table")) {
          _tables.add(_table);
        }
      }
    } finally {
      _cursor.close();
    }
    try {
      // All deletes share one transaction, so a failure part way leaves every table unchanged.
      super.beginTransaction();
      for (String _table : _tables) {
        // Backticks inside a name are doubled so that the quoted identifier stays intact. For
        // example, a`b becomes `a``b`.
        _db.execSQL("DELETE FROM `" + _table.replace("`", "``") + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so the write-ahead log is copied into the main database
      // file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
