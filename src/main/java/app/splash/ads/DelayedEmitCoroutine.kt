/*
 * Waits two seconds, then hands the counter's value at that moment to the callback.
 */
package app.splash.ads

import app.media.model2.ValueConsumer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class DelayedEmitCoroutine(val callback: ValueConsumer<Int>, val countRef: Ref.IntRef) {

    suspend fun emit() {
        delay(2000L)
        callback.accept(countRef.element)
    }

}
