/*
 * A single lazily built store of show counts over one private shared preferences file. Int counts
 * go through readRecord and writeInt, which share the instance lock, and each count key has
 * sibling keys holding its first and last write time. Long values sit under their own suffix and
 * carry no times. The Rx wrappers choose no thread, so their work runs where they are subscribed.
 */
package app.core.sdk.common.store.display

import android.content.Context
import android.content.SharedPreferences
import app.core.di.AppComponentHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Show counts and times, kept in the app's shared preferences. An Int value is kept as a [DisplayRecord]
 * (the count with the times it was first and last written); a Long value is kept as it is.
 */
class DisplayCountStore private constructor(private val prefs: SharedPreferences) {

    @Synchronized
    fun readRecord(key: String): DisplayRecord? {
        // The count key alone decides whether a record exists: missing times read as 0, and a
        // missing count gives null so callers fall back to their default.
        if (!prefs.contains(countKey(key))) return null
        return DisplayRecord(
            key,
            prefs.getInt(countKey(key), 0),
            prefs.getLong(createKey(key), 0L),
            prefs.getLong(updateKey(key), 0L)
        )
    }

    @Synchronized
    fun writeInt(key: String, value: Int) {
        val now = System.currentTimeMillis()
        // This read shares the lock with the edit below, so the first-write time is kept: a first
        // write at 1000 stores created 1000 and updated 1000, and a later write at 5000 keeps
        // created 1000 and sets updated 5000.
        val created = prefs.getLong(createKey(key), 0L)
        prefs.edit()
            .putInt(countKey(key), value)
            .putLong(createKey(key), if (created != 0L) created else now)
            .putLong(updateKey(key), now)
            .apply()
    }

    fun getIntAsync(key: String, defaultValue: Int): Single<Int> =
        Single.fromCallable { readRecord(key)?.count ?: defaultValue }

    fun setIntAsync(key: String, value: Int): Completable =
        Completable.fromAction { writeInt(key, value) }

    /**
     * A missing record makes the callable return null, which RxJava turns into an empty Maybe
     * rather than an error.
     */
    fun getRecordAsync(key: String): Maybe<DisplayRecord> =
        Maybe.fromCallable { readRecord(key) }

    fun getLongAsync(key: String, defaultValue: Long): Single<Long> =
        Single.fromCallable { prefs.getLong(longKey(key), defaultValue) }

    fun setLongAsync(key: String, value: Long): Completable =
        Completable.fromAction { prefs.edit().putLong(longKey(key), value).apply() }

    companion object {
        private const val PREFS_NAME = "display_count_store"

        @Volatile
        private var instance: DisplayCountStore? = null

        @JvmStatic
        fun getInstance(): DisplayCountStore {
            // Double-checked: the volatile read skips the lock once the instance exists, and the
            // second check inside the lock stops two threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: DisplayCountStore(
                    AppComponentHolder.baseAppComponent.context()
                        .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
        }

        @JvmStatic
        fun getInt(key: String, defaultValue: Int): Int = getInstance().readRecord(key)?.count ?: defaultValue

        @JvmStatic
        fun putInt(key: String, value: Int) {
            getInstance().writeInt(key, value)
        }

        private fun countKey(key: String) = "$key.count"
        private fun createKey(key: String) = "$key.created"
        private fun updateKey(key: String) = "$key.updated"
        private fun longKey(key: String) = "$key.long"
    }
}
