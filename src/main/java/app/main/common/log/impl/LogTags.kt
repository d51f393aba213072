package app.main.common.log.impl

import android.util.Log

/** Log channels: each writes tagged messages to the Android log. */
enum class LogTags {
    DEFAULT;

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
