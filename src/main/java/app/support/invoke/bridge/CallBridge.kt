package app.support.invoke.bridge

import app.bootstrap.EventDispatcher

/**
 * A call-hiding helper: each call stands for a plain call whose hidden name it is handed as bytes.
 * Like the string-hiding helpers, it decodes nothing: the bytes are taken as text, unchanged.
 */
object CallBridge {
    /** A new event-parameter map holding [value] under the hidden key. */
    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> {
        val params = HashMap<String, String?>()
        params[String(bytes)] = value
        return params
    }

    /** Reports the event of the hidden name with [params] to [dispatcher]. */
    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: Map<String, String?>?) {
        dispatcher.broadcastEvent(String(bytes), params)
    }
}
