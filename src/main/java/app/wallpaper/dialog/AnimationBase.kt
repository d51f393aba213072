package app.wallpaper.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Listener of the success animation of [dialog]: closes the dialog once the animation has played. */
class AnimationBase(private val dialog: WallpaperDialogFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
