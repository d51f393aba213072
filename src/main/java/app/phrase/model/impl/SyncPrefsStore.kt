/*
 * Stores the phrase game's play record and progress as JSON strings in a private SharedPreferences
 * file, and keeps the parsed objects in memory. header() and body() call load() on first use.
 * load() parses both keys and uses fresh objects when a key is absent. The save methods replace
 * the cached object at once and write to disk in the background with apply().
 */
package app.phrase.model.impl

import android.content.Context
import android.content.SharedPreferences
import app.core.di.AppComponentHolder
import app.phrase.model.api.PhraseHolder
import app.phrase.model.util.Revision
import app.phrase.model.util.UsageRecord

/** [PhraseHolder] kept in SharedPreferences, the record and the progress each stored as JSON. */
class SyncPrefsStore(
    private val prefs: SharedPreferences = AppComponentHolder.baseAppComponent.context
        .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
) : PhraseHolder {

    /**
     * Fetched from the app component on every use, so that component must be set up before any
     * load or save.
     */
    private val gson get() = AppComponentHolder.baseAppComponent.gson()

    @Volatile private var header: UsageRecord? = null
    @Volatile private var body: Revision? = null

    override fun load() {
        // Gson turns a stored "null" into null, and the elvis then supplies a new record.
        header = prefs.getString(KEY_HEADER, null)?.let { gson.fromJson(it, UsageRecord::class.java) } ?: UsageRecord()
        body = prefs.getString(KEY_BODY, null)?.let { gson.fromJson(it, Revision::class.java) } ?: Revision()
    }

    override fun header(): UsageRecord {
        // load() fills both fields, so after this call neither field is null.
        if (header == null) load()
        return header!!
    }

    override fun body(): Revision {
        if (body == null) load()
        return body!!
    }

    override fun saveHeader(header: UsageRecord) {
        this.header = header
        prefs.edit().putString(KEY_HEADER, gson.toJson(header)).apply()
    }

    override fun saveBody(body: Revision) {
        this.body = body
        prefs.edit().putString(KEY_BODY, gson.toJson(body)).apply()
    }

    private companion object {
        const val PREFS_NAME = "phrase_game"
        const val KEY_HEADER = "usage_record"
        const val KEY_BODY = "revision"
    }
}
