/*
 * Draws a 270-degree arc whose start angle a looping linear animator turns from 0 to 360 every
 * second. Each frame stores the angle and calls invalidateSelf so the view holding the drawable
 * redraws it; showing and hiding the drawable start and stop the animator.
 */
package app.widget.loading.indicator.sprite.style

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/** A spinning arc, drawn as the indeterminate drawable of a progress bar. */
class LoadingDrawable(color: Int = 0xFF2196F3.toInt()) : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val arcBounds = RectF()
    private var angle = 0f

    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        // The stroke is a tenth of the shorter side; 100 by 60 bounds give 6px, and the arc rect
        // is inset 6px per side, so non-square bounds draw an elliptical arc.
        val stroke = minOf(b.width(), b.height()) / 10f
        paint.strokeWidth = stroke
        arcBounds.set(b.left + stroke, b.top + stroke, b.right - stroke, b.bottom - stroke)
        canvas.drawArc(arcBounds, angle, 270f, false, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
        val changed = super.setVisible(visible, restart)
        if (visible) start() else stop()
        return changed
    }

    override fun start() {
        // The guard keeps a running spin from being restarted at 0 degrees.
        if (!animator.isStarted) animator.start()
    }

    override fun stop() {
        // Cancel leaves angle at its last value, so a redraw shows the arc frozen there.
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning
}
