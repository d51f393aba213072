package app.protect.calls.params

import app.bootstrap.EventDispatcher

/** A string-hiding helper for event reports. It decodes nothing: the bytes it is handed are taken as text, unchanged. */
object ParamsFactory {
    /** Event parameters holding [value] under the text. */
    @JvmStatic fun createParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(String(bytes) to value)

    /** Event parameters holding [value] under the text. */
    @JvmStatic fun createParamsAlt(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        createParams(bytes, key, value)

    /** Reports the event named by the text with [params] to [dispatcher]. */
    @JvmStatic fun dispatchEvent(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: Map<String, String?>?) {
        dispatcher.broadcastEvent(String(bytes), params)
    }

    /** Reports the event named by the text with [params] to [dispatcher]. */
    @JvmStatic fun dispatchEventAlt(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: Map<String, String?>?) {
        dispatchEvent(bytes, key, dispatcher, params)
    }
}
