package com.tz.scenes.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.guide.GuideOverlay

/**
 * Shows the tapping-finger animation (Lottie: [imageFolder], [animationFile], looped when
 * [repeat]) over a page's button, for as long as [fragment] is on screen.
 */
class FingerHelper(
    imageFolder: String,
    animationFile: String,
    repeat: Boolean,
    private val fragment: Fragment
) {
    private val overlay = GuideOverlay(imageFolder, animationFile, repeat)

    /**
     * Adds the animation, [size] dp wide, into [container] over [target], moved down by
     * [yPaddingDp]; gives back the added view, or null when the fragment is no longer added.
     */
    fun showFingerAnimation(container: ViewGroup, target: View, size: Float = DEFAULT_SIZE_DP, yPaddingDp: Float = 0f): View? {
        if (!fragment.isAdded) return null
        val density = container.resources.displayMetrics.density
        return overlay.addAnimationTo(container, target, 0, (yPaddingDp * density + 0.5f).toInt(), size)
    }

    /** Takes the animation [view] off its parent. */
    fun removeFromParent(view: View?) {
        overlay.removeFromParent(view)
    }

    private companion object {
        const val DEFAULT_SIZE_DP = 100f
    }
}
