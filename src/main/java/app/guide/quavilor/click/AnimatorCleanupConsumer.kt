/*
 * Ignores the received value and stops the shared animator and cancels the shared job, skipping
 * either one that is null.
 */
package app.guide.quavilor.click

import app.media.model2.ValueConsumer
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class AnimatorCleanupConsumer<T>(
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val jobRef: Ref.ObjectRef<Job?>,
) : ValueConsumer<T> {
    override fun accept(value: T) {
        animatorRef.element?.stop()
        jobRef.element?.cancel()
    }
}
