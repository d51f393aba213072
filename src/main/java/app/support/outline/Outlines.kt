package app.support.outline

import app.bootstrap.EventDispatcher

/** String-hiding helper forms of the event calls: the texts are those of the bytes they are handed. */
object Outlines {
    /** New event parameters holding [value] under the text of [bytes]. */
    @JvmStatic
    fun newEventParams(bytes: ByteArray, key: Int, value: String?): HashMap<String, String?> =
        hashMapOf(String(bytes) to value)

    /** Sends the event named by the text of [bytes], with [params], through [dispatcher]. */
    @JvmStatic
    fun dispatchEncoded(bytes: ByteArray, key: Int, dispatcher: EventDispatcher, params: Map<String, String?>?) {
        dispatcher.dispatchEvent(String(bytes), params)
    }
}
