package lib.city.picker.core.base.db;

import android.content.Context;

import app.data.cursor.CityCursorLoader;

/** The city picker's database reader: app/data/cursor's CityCursorLoader under the name the picker uses. */
public class CityDbHelper extends CityCursorLoader {
    public CityDbHelper(Context context, String dbName) {
        super(context, dbName);
    }
}
