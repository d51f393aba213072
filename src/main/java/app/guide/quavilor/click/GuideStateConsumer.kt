/*
 * On each value, starts a jitter animation on the host's view, bound to the activity lifecycle,
 * and schedules a guide dismissal in the owner's view-model scope. Both handles are stored in the
 * shared references so they can be stopped or cancelled later.
 */
package app.guide.quavilor.click

import androidx.lifecycle.viewModelScope
import app.anim.JitterAnimatorUtils
import app.media.model2.ValueConsumer
import com.vellafen.baselib.view.anim.BaseAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GuideStateConsumer<T>(
    val host: GuideShowAction,
    val animatorRef: Ref.ObjectRef<BaseAnimator?>,
    val autoDismissJobRef: Ref.ObjectRef<Job?>,
) : ValueConsumer<T> {
    override fun accept(value: T) {
        animatorRef.element = JitterAnimatorUtils.createJitterAnimator(
            host.parent.view, host.parent.activity.lifecycle
        )
        // Dismisses the guide automatically after five seconds.
        autoDismissJobRef.element = host.parent.owner.viewModelScope.launch {
            // If the owner view model is cleared first, viewModelScope cancels this coroutine and
            // the dismissal never runs.
            delay(5000)
            // A null guide makes this call do nothing.
            host.parent.owner.guide?.dismiss()
        }
    }
}
