/*
 * On every animation frame, copies the animator's current Int value into the search field's layout
 * width, then requests a layout pass so the new width is drawn.
 */
package app.cleanup.appmanager

import android.animation.ValueAnimator
import app.manager.AppManagerActivity

class WidthAnimationListenerA(
    private val activity: AppManagerActivity
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        activity.searchEditText.layoutParams.apply {
            width = animation.animatedValue as Int
        }
        activity.searchEditText.requestLayout()
    }
}
