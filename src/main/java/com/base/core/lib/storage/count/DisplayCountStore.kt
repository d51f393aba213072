package com.base.core.lib.storage.count

import app.core.sdk.common.store.display.DisplayRecord
import app.core.sdk.common.store.display.DisplayCountStore as CountStore

/**
 * Counts kept under a key with the time they were last written, in the app's show-count store
 * ([CountStore]).
 */
object DisplayCountStore {

    /** A count and the time (epoch millis) it was last written. */
    class Record(@JvmField val count: Int, @JvmField val time: Long)

    /** The count kept under [key], or null when none was written. */
    @JvmStatic
    fun load(key: String): Record? {
        val record: DisplayRecord = CountStore.getInstance().readRecord(key) ?: return null
        return Record(record.count, record.lastUpdate)
    }

    /** Keeps [count] under [key], stamped with the current time. */
    @JvmStatic
    fun save(key: String, count: Int) {
        CountStore.getInstance().writeInt(key, count)
    }
}
