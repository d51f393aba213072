/*
 * Logs a received value and resumes the suspended coroutine with it, using a different pair of log
 * strings from ResumeOnBoolean.
 */
package app.envelopetest.observer

import app.media.model2.ValueConsumer
import app.device.util.Logger
import app.strings.StringDecoder
import kotlin.coroutines.Continuation
import oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo

internal class ResumeOnBooleanLogged<T>(private val continuation: Continuation<Boolean>) : ValueConsumer<T> {
    override fun accept(value: T) {
        // A non-Boolean value fails the cast here, before anything is logged or resumed.
        Logger.logInfo(
            StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 25),
            oOOooOoo.oo00000O(byteArrayOf(), 122) + value as Boolean
        )
        continuation.resumeWith(Result.success(value))
    }
}
