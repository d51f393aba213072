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
import libs.persistence.ChangeTracker;
import libs.persistence.DatabaseConfig;
import libs.persistence.SchemaOpenHelper;
import libs.persistence.util.DbUtils;
import libs.persistence.util.TableSchema;
import libs.sqlite.db.SqlDatabase;
import libs.sqlite.db.SqliteOpenHelper;

public final class GalleryDataBase_Impl extends GalleryDataBase {

    public volatile MediaDao galleryDao;

    @Override
    public MediaDao getDao() {
        if (galleryDao != null) {
            return galleryDao;
        } else {
            synchronized (this) {
                if (galleryDao == null) {

                    galleryDao = new RecordDaoImpl(this);
                }
                return galleryDao;
            }
        }
    }

    @Override
    public ChangeTracker createInvalidationTracker() {
        HashMap<String, String> hashMap = new HashMap<>(0);
        HashMap<String, Set<String>> hashMap2 = new HashMap<>(0);
        return new ChangeTracker(
                this,
                hashMap,
                hashMap2,
                libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 124));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> hash = new HashMap<>();
        hash.put(MediaDao.class, Collections.<Class<?>>emptyList());
        return hash;
    }

    @Override
    public SqliteOpenHelper createOpenHelper(DatabaseConfig config) {
        SchemaOpenHelper _openCallback = new SchemaOpenHelper(config,
                new SchemaOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SqlDatabase _db) {
                        _db.execSql(StringCodec.decode(new byte[]{}, 117));
                        _db.execSql(StringCodec.decode(new byte[]{}, 91));
                        _db.execSql(libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 175));
                    }

                    @Override
                    public void dropAllTables(SqlDatabase _db) {
                        _db.execSql(libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 196));
                        if (GalleryDataBase_Impl.this.mCallbacks != null) {
                            for (int _i = 0,
                                    _size = GalleryDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onCreate(SqlDatabase _db) {
                        if (GalleryDataBase_Impl.this.mCallbacks != null) {
                            for (int _i = 0,
                                    _size = GalleryDataBase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onOpen(SqlDatabase _db) {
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
                    public void onPreMigrate(SqlDatabase _db) {
                        DbUtils.prepareForMigration(_db);
                    }

                    @Override
                    public void onPostMigrate(SqlDatabase _db) {
                    }

                    @Override
                    public SchemaOpenHelper.ValidationResult onValidateSchema(SqlDatabase _db) {
                        HashMap<String, TableSchema.Column> _columnsMedia = new HashMap<>(5);
                        _columnsMedia.put(StringCodec.decode(new byte[]{}, 127), new TableSchema.Column(libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 17), StringCodec.decode(new byte[]{}, 43), true, 1, null, 1));
                        _columnsMedia.put(libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 124), new TableSchema.Column(StringCodec.decode(new byte[]{}, 197), StringCodec.decode(new byte[]{}, 202), false, 0, null, 1));
                        _columnsMedia.put(libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 151), new TableSchema.Column(StringCodec.decode(new byte[]{}, 141), StringCodec.decode(new byte[]{}, 8), false, 0, null, 1));
                        _columnsMedia.put(StringCodec.decode(new byte[]{}, 84), new TableSchema.Column(StringCodec.decode(new byte[]{}, 114), libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 85), false, 0, null, 1));
                        _columnsMedia.put(StringCodec.decode(new byte[]{}, 216), new TableSchema.Column(libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 94), StringCodec.decode(new byte[]{}, 138), false, 0, null, 1));
                        HashSet<TableSchema.ForeignKey> _foreignKeysMedia = new HashSet<TableSchema.ForeignKey>(0);
                        HashSet<TableSchema.Index> _indicesMedia = new HashSet<TableSchema.Index>(0);
                        TableSchema _infoMedia = new TableSchema(
                                libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 120),
                                _columnsMedia,
                                _foreignKeysMedia,
                                _indicesMedia);
                        TableSchema _existingMedia = TableSchema.read(_db, libs.strings.TextResources.ByteStringDecoder.StringDecoder.decodeText(new byte[]{}, 27));
                        if (!_infoMedia.equals(_existingMedia)) {
                            return new SchemaOpenHelper.ValidationResult(false, StringCodec.decode(new byte[]{}, 66) + _infoMedia + StringCodec.decode(new byte[]{}, 163) + _existingMedia);
                        }
                        return new SchemaOpenHelper.ValidationResult(true, null);
                    }
                }, StringCodec.decode(new byte[]{}, 30), StringCodec.decode(new byte[]{}, 169));
        Context context = config.context;
        String name = config.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SqliteOpenHelper.Configuration _sqliteConfig = new SqliteOpenHelper.Configuration(context,
                name, _openCallback, false);
        return config.openHelperFactory
                .create(_sqliteConfig);
    }

    public static final int VERSION = 0;
}
