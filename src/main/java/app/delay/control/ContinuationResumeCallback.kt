/*
 * Same resume path as AppRemovePopupScenes minus the tracking event: the second argument, cast to
 * Boolean?, resumes the continuation and the fragment is unused.
 */
package app.delay.control

import androidx.fragment.app.Fragment
import app.media.model2.PairConsumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationResumeCallback<T, O> constructor(private val continuation: Continuation<Boolean>) : PairConsumer<T?, O?> {


    public override fun accept(s: T?, s2: O?) {
        val fragment = s as Fragment?
        val isTriggered = s2 as Boolean?
        @Suppress("UNCHECKED_CAST")
        val nullableContinuation = continuation as Continuation<Boolean?>
        nullableContinuation.resume(isTriggered)
    }
}
