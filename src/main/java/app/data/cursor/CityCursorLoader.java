/*
 * Builds city lists from a city SQLite database: the constructor stores the context and an
 * optional database name, getDatabase lazily creates and caches one AppDatabase over a
 * CityDatabaseHelper driver, and readItems turns the rows of a cursor into City objects.
 */
package app.data.cursor;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.city.picker.lib.core.db.CityDatabaseHelper;
import lib.city.picker.core.base.model.City;
import app.store.sql.AppDatabase;
import app.store.sql.DatabaseDefaults;
import lib.text.codec.impl.TextDecoder;

import lib.runtime.base.dispatch.Dispatchers;
import lib.runtime.base.functions.Dispatcher;
import lib.runtime.base.functions.Mapper;

import support.sqlite.db.SqlDriver;
import app.strings.StringDecoder;

/**
 * 描述：从城市数据库读取城市列表
 */
public class CityCursorLoader {
    public AppDatabase database;

    public Context context;
    public String dbName;

    static {
        StringDecoder.decode(new byte[]{}, 55);
    }

    public CityCursorLoader(Context context, String dbName) {
        this.context = context;
        // An empty or null name is ignored, so dbName stays null rather than holding an empty
        // string.
        if (!TextUtils.isEmpty(dbName)) {
            this.dbName = dbName;
        }
    }

    /**
     * Returns the cached instance after the first call; later changes to context or dbName have no
     * effect on it.
     */
    public final AppDatabase getDatabase() {
        if (database != null) return database;
        DatabaseDefaults.Config config = DatabaseDefaults.config;
        Mapper<Object, Object> mapper = DatabaseDefaults.mapper;
        // The helper is opened with the name and a version argument of 2, and only its driver is
        // kept.
        SqlDriver driver = new CityDatabaseHelper(context, dbName, 2).driver;
        Dispatcher dispatcher = Dispatchers.defaultDispatcher;
        return database = new AppDatabase(driver, config, dispatcher, mapper);
    }

    /**
     * Reads from the cursor's current position to its end via moveToNext and never closes it, so
     * the caller owns the cursor; the list is presized with getCount.
     */
    public final List<City> readItems(Cursor cursor) {
        ArrayList<City> items = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String code = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 241)));
            String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 101)));
            String pinyin = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 220)));
            String initial = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 188)));
            String province = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 76)));
            String parent = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 96)));
            String flag = cursor.getString(cursor.getColumnIndex(TextDecoder.decode(new byte[]{}, 66)));
            // 该列读取后未使用
            cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 48)));
            City item = new City();
            item.code = code;
            item.name = name;
            item.pinyin = pinyin;
            item.initial = initial;
            item.province = province;
            item.parent = parent;
            // equals is called on the decoded constant, so a null flag yields false rather than
            // throwing.
            item.hot = TextDecoder.decode(new byte[]{}, 59).equals(flag);
            items.add(item);
        }
        return items;
    }
}
