/*
 * Starts a scale animation on a view, choosing an animator controller tied to a lifecycle owner
 * and giving it the scale range and duration.
 */
package ui.animation

import android.view.View
import animation.animator.AnimationBase
import animation.animator.AnimatorSetController
import animation.animator.FlyAnimStarter
import animation.animator.ObjectAnimatorController
import animation.animator.ValueAnimatorController
import com.mc.cpyr.lib_common.utils.anim.AnimType
import kotlin.NoWhenBranchMatchedException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner

fun animate(
    view: View,
    requestInfo: LifecycleOwner,
    fromScale: Float = 1.0f,
    toScale: Float = 1.1f,
    duration: Long = 1000L
) {
    // Fixed to ZOOM, so every call takes the same when branch; which one depends on ZOOM's
    // position in AnimType.
    val animType = AnimType.ZOOM
    val animationListener: MutableLiveData<animation.animator.RedPacketEvent>.() -> Unit =
        { }
    // Picks the animator implementation by the position of the animation type
    val animationBase: AnimationBase = when (animType.ordinal) {
        0 -> ObjectAnimatorController(requestInfo, animationListener)
        1 -> ValueAnimatorController(requestInfo, animationListener)
        2 -> FlyAnimStarter(requestInfo, animationListener)
        3 -> AnimatorSetController(requestInfo, animationListener)
        else -> throw NoWhenBranchMatchedException()
    }
    // fromScale is passed again as the last value; with the defaults the call gets 1000, 1.0f,
    // 1.1f, 1.0f.
    animationBase.startAnimation(view, duration, fromScale, toScale, fromScale)
}
