package support.sqlite.db

import android.database.sqlite.SQLiteDatabase

/** An open database that the city loader's database wrapper (app/store/sql/AppDatabase) reads and writes. */
fun interface SqlDriver {
    fun database(): SQLiteDatabase
}
