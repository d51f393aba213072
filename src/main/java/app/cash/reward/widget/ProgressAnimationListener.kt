/*
 * Copies each animated Int into the layout's mProgress and slides progressText so its centre sits
 * over the current progress point. Values up to 30 map onto the main bar and anything above 30
 * continues along the extra bar.
 */
package app.cash.reward.widget

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimationListener(val layout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue
        // The animator must produce Int values, or this cast throws.
        val progress = animatedValue as Int
        layout.mProgress.set(progress)

        val location = IntArray(2)
        //获取当前位置
        layout.binding.progressBar.getLocationInWindow(location)

        // Up to 30 the text follows the first bar, beyond that it moves along the extra bar
        val width = if (progress <= 30) {
            (layout.binding.progressBar.width
                    / layout.binding.progressBar.max.toFloat() * progress).toInt()
        } else {
            layout.binding.progressBar.width +
                    (layout.binding.extraProgressBar.width
                    / layout.binding.extraProgressBar.max.toFloat() * (progress - 30)).toInt()
        }

        // Example: main bar at window x 16, width 300, max 30; extra bar width 200, max 20;
        // progress 40 gives width 300 + 200/20*10 = 400, so a 60-wide text gets start margin 16 +
        // 400 - 30 = 386.
        val marginRight = location[0] + width - (layout.binding.progressText.width /  2)
        var layoutParams = layout.binding.progressText.layoutParams
        if(layoutParams!=null && layoutParams is ConstraintLayout.LayoutParams){
            layoutParams.marginStart = marginRight
            layout.binding.progressText.layoutParams = layoutParams
        }
    }
}
