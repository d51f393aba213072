package app.util

import android.os.Bundle
import app.bootstrap.EventDispatcher

/** A string-hiding helper for event reports and arguments. It decodes nothing: the bytes it is handed are taken as text, unchanged. */
object DecodingHelpers {
    /** Event parameters holding [value] under the text. */
    @JvmStatic fun argMapOf(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(String(bytes) to value)

    /** Reports the event named by the text with [params] to [dispatcher]. */
    @JvmStatic fun dispatchEvent(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: Map<String, String?>?) {
        dispatcher.broadcastEvent(String(bytes), params)
    }

    /** Fragment arguments holding [value] under the text. */
    @JvmStatic fun newBundle(bytes: ByteArray, key: Int, value: String?): Bundle =
        Bundle().apply { putString(String(bytes), value) }
}
