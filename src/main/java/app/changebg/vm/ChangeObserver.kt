/*
 * Forwards each content change notification to a callback, passing along the selfChange flag.
 */
package app.changebg.vm

import android.database.ContentObserver
import android.os.Handler

class ChangeObserver(
    val callback: (Boolean) -> Unit,
    handler: Handler
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        callback.invoke(selfChange)
    }
}
