/*
 * Turns a ValueConsumer callback into a coroutine result: it casts the value to Boolean,
 * broadcasts an event, then resumes the waiting continuation with that Boolean.
 */
package app.splash.ads

import app.bootstrap.EventDispatcher
import app.media.model2.ValueConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

class ContinuationResumer<T>(val continuation: Continuation<Boolean>): ValueConsumer<T> {
    override fun accept(value: T) {
        // A value that is not a Boolean throws ClassCastException here, before any event is sent.
        val granted = value as Boolean
        EventDispatcher.broadcastEvent(
            TextResources.decode(byteArrayOf(), 119),
            mapOf(
                TextResources.decode(byteArrayOf(), 84) to
                StringCipher.decode(byteArrayOf(), 104)
            )
        )
        continuation.resume(value = granted)
    }
}
