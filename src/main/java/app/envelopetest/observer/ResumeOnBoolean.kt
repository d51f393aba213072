/*
 * Acts as a value consumer that logs each received value and then resumes a waiting coroutine with
 * it as a Boolean result.
 */
package app.envelopetest.observer

import app.media.model2.ValueConsumer
import app.device.util.Logger
import app.strings.StringDecoder
import kotlin.coroutines.Continuation
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

internal class ResumeOnBoolean<T>(private val continuation: Continuation<Boolean>) : ValueConsumer<T> {
    override fun accept(value: T) {
        // The cast to Boolean throws ClassCastException for any other value, so the coroutine is
        // then never resumed.
        Logger.logInfo(
            oOOooOoo.oo00000O(byteArrayOf(), 119),
            StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 232) + value as Boolean
        )
        continuation.resumeWith(Result.success(value))
    }
}
