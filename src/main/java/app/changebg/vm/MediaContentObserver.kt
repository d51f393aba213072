package app.changebg.vm

import android.database.ContentObserver
import android.os.Handler

/** Runs [onChanged] on [handler]'s thread whenever the observed media content changes. */
class MediaContentObserver(
    private val onChanged: () -> Unit,
    handler: Handler
) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        onChanged()
    }
}
