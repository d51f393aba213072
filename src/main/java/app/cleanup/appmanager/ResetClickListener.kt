/*
 * Collapses the search bar on click. A 400 ms integer animation runs from 333 down to 120, both
 * scaled by display density, and WidthAnimationListenerA receives each value. The
 * ResetAnimatorListener callback then clears the search text and focus, shows the middle layout
 * and search button, hides the close button and hides the keyboard.
 */
package app.cleanup.appmanager

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import app.core.di.AppComponentHolder.baseAppComponent
import app.guard.resources.resolveMetrics
import app.manager.AppManagerActivity

/**
 * 点击后播放收起动画并重置搜索栏
 */
class ResetClickListener(private val host: AppManagerActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val context: Context = baseAppComponent.context()
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.0, 333 gives
        // 666.5, which becomes 666.
        val dp1: Int = (333f * byteArrayOf().resolveMetrics(225, context.resources).density + 0.5f).toInt()
        val context2: Context = baseAppComponent.context()
        val animator: ValueAnimator = ValueAnimator.ofInt(
            dp1,
            (120f * byteArrayOf().resolveMetrics(225, context2.resources).density + 0.5f).toInt()
        ).setDuration(400L)
        animator.addUpdateListener(WidthAnimationListenerA(host))
        animator.addListener(ResetAnimatorListener {
            host.searchEditText.clearFocus()
            host.searchEditText.setText("")
            host.middleLayout.visibility = View.VISIBLE
            host.searchCloseButton.visibility = View.GONE
            host.searchButton.visibility = View.VISIBLE
            host.hideKeyboard(host.window?.peekDecorView()?.windowToken)
        })
        animator.start()
    }
}
