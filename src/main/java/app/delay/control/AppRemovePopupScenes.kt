/*
 * Pair callback that sends a tracking event for the owner's view-model source, then resumes the
 * waiting coroutine with the second argument as a nullable Boolean; the fragment argument is cast
 * but not used.
 */
package app.delay.control

import androidx.fragment.app.Fragment
import app.media.model2.PairConsumer
import app.storage4.Tracker as EventTracker
import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class AppRemovePopupScenes<T, O> constructor(private val owner: FragmentHolder,
    private val continuation: Continuation<Boolean>) : PairConsumer<T?, O?> {


    public override fun accept(s: T?, s2: O?) {
        val fragment = s as Fragment?
        val isTriggered = s2 as Boolean?
        val source = owner.outer.viewModel.params.source
        EventTracker.trackEvent(
            source,
            mapOf(TextResources.decode(byteArrayOf(), 117) to StringCipher.decode(byteArrayOf(), 41))
        )
        // Widening to Boolean? lets a null second argument reach the awaiting code unchanged.
        @Suppress("UNCHECKED_CAST")
        val nullableContinuation = continuation as Continuation<Boolean?>
        nullableContinuation.resume(isTriggered)
    }
}
