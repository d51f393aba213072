package app.ads.fragment

import android.util.Log

/** Info log of the news data sources. */
object Logger {
    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
