/*
 * Resumes the held coroutine with whatever Boolean arrives; a continuation may be resumed only
 * once.
 */
package app.splash.ads

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BooleanResumeAdapter(
    val continuation: Continuation<Boolean>
) : app.media.model2.ValueConsumer<Boolean> {
    override fun accept(t: Boolean) {
        continuation.resume(t)
    }
}
