/*
 * Passes each content change and its selfChange flag to callback, on the given handler's thread.
 */
package app.photo.list

import android.database.ContentObserver
import android.os.Handler

class ContentChangeObserver(
    val callback: (Boolean) -> Unit,
    handler: Handler
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        callback(selfChange)
    }
}
