package strings.runtime.support

import app.bootstrap.EventDispatcher
import app.strings.outline.core.StringOutlines
import app.support.invoke.bridge.CallBridge
import java.lang.StringBuilder

/**
 * String-hiding helpers for event maps and built text. They decode nothing: where the decoded
 * text would go they use the text of the bytes they are handed, unchanged.
 */
object StringSupport {

    /** A new event map holding [value] under the text of [bytes]. */
    @JvmStatic
    fun newEventMap(bytes: ByteArray, key: Int, value: String): HashMap<String, String> =
        hashMapOf(String(bytes) to value)

    /** Sends the event named by the text of [bytes] with [params] through [dispatcher]. */
    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: Map<String, String>) =
        CallBridge.dispatch(bytes, key, dispatcher, params)

    /** A builder that starts with [text]. */
    @JvmStatic
    fun builderOf(text: String): StringBuilder = StringBuilder(text)

    /** Appends the text of [bytes]; gives back the builder's text. */
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        StringOutlines.appendAndBuild(bytes, key, builder)
}
