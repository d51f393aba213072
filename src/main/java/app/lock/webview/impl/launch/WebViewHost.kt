package app.lock.webview.impl.launch

import android.content.Context
import android.content.Intent

/**
 * Implemented by an application that hosts the web pages the lock screen links to; its
 * [launcher] opens such a link.
 */
interface WebViewHost {

    /** Opens the page an intent points at. */
    fun interface Launcher {
        fun launch(context: Context, intent: Intent)
    }

    val launcher: Launcher
}
