/*
 * Adds close-by-swipe to pages that ContainerActivity hosts. Every touch event passes first
 * through a lazily built GestureDetector, and a rightward fling that starts within 24 dp of the
 * left edge finishes the activity.
 */
package app.deeplink.ui

import android.view.GestureDetector
import android.view.MotionEvent
import app.container.ContainerActivity

/**
 * A page hosting its routed fragment (as [ContainerActivity] loads it) that a swipe to the right,
 * starting at the left edge, closes.
 */
abstract class BaseSwipeActivity : ContainerActivity() {

    private val swipeDetector by lazy {
        GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                val start = e1 ?: return false
                // Converts the 24 dp edge to pixels; at density 2.75 only flings starting at x ≤
                // 66 px count.
                val edge = resources.displayMetrics.density * EDGE_DP
                val dx = e2.x - start.x
                // The fling must move right, and more sideways than up or down: dx 200 against dy
                // 50 qualifies, dx 40 against dy 90 does not.
                if (start.x <= edge && dx > Math.abs(e2.y - start.y) && velocityX > 0) {
                    finish()
                    return true
                }
                return false
            }
        })
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // With this listener, onTouchEvent reports true essentially only for the finishing fling;
        // all other events still reach the children.
        if (swipeDetector.onTouchEvent(ev)) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

    private companion object {
        const val EDGE_DP = 24f
    }
}
