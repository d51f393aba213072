package app.storage

import android.util.Log
import app.logging.core.Logger

/** Small logger: writes tagged messages to the Android log. */
object ConfigKey : Logger() {

    /** Tag used when a caller has none of its own. */
    val model: String = "app"

    override fun getTag(): String = model

    fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
