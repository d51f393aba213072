package com.mc.cpyr.guide

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A guide shown over an activity: a dimmed mask with a hole around the target view, the
 * components' views below the target, and listeners for its showing, dismissal and taps on the
 * target. Built by [GuideBuilder] ([Guide.oOOooOoo]); the members stand under the names the
 * callers use: [o0Oo0O00] shows it, [ooO0oOoO] (and [dismiss]) takes it away.
 */
class Guide internal constructor(
    private val target: View,
    private val configuration: Configuration,
    private val components: List<Component>,
    private val visibilityListener: OnVisibilityChangedListener?,
    private val targetClickListener: OnTargetClickListener?,
) {

    /** A view placed under the guide's target. */
    interface Component {
        fun getView(inflater: LayoutInflater): View
    }

    interface OnVisibilityChangedListener {
        fun onShown(guide: Guide)
        fun onDismiss(guide: Guide)
    }

    interface OnTargetClickListener {
        /** A tap in the [target]'s hole. */
        fun onTargetClick(guide: Guide, target: View)

        /** A tap on the [mask] outside the hole. */
        fun onOutsideClick(guide: Guide, mask: View) {}
    }

    /** What a guide is built with. */
    class Configuration {
        /** The mask's alpha, 0..255. */
        var alpha: Int = 150
        /** The corner radius of the hole, in pixels. */
        var corner: Int = 0
        /** How far the hole reaches past the target, in pixels. */
        var padding: Int = 0
        /** Whether a tap on the mask outside the hole dismisses the guide. */
        var autoDismiss: Boolean = true
        /** Whether a tap in the hole also clicks the target itself. */
        @JvmField
        var o0000oO: Boolean = true
    }

    private var mask: MaskView? = null

    val isShowing: Boolean get() = mask?.parent != null

    /** Shows the guide over [activity]. */
    fun o0Oo0O00(activity: Activity) {
        if (isShowing) return
        val decor = activity.window.decorView as ViewGroup
        val view = MaskView(activity)
        val inflater = LayoutInflater.from(activity)
        components.forEach { view.addView(it.getView(inflater)) }
        decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        mask = view
        visibilityListener?.onShown(this)
    }

    /** Takes the guide away. */
    fun ooO0oOoO() {
        val view = mask ?: return
        mask = null
        (view.parent as? ViewGroup)?.removeView(view)
        visibilityListener?.onDismiss(this)
    }

    fun dismiss() = ooO0oOoO()

    private inner class MaskView(activity: Activity) : FrameLayout(activity) {
        private val hole = RectF()
        private val maskPaint = Paint().apply { color = Color.argb(configuration.alpha, 0, 0, 0) }
        private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

        init {
            setWillNotDraw(false)
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        private fun locateTarget() {
            val own = IntArray(2).also { getLocationInWindow(it) }
            val at = IntArray(2).also { target.getLocationInWindow(it) }
            val pad = configuration.padding.toFloat()
            hole.set(
                at[0] - own[0] - pad, at[1] - own[1] - pad,
                at[0] - own[0] + target.width + pad, at[1] - own[1] + target.height + pad,
            )
        }

        override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
            locateTarget()
            var y = hole.bottom.toInt()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val x = (hole.centerX() - child.measuredWidth / 2f).toInt().coerceAtLeast(0)
                child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
                y += child.measuredHeight
            }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
            val radius = configuration.corner.toFloat()
            canvas.drawRoundRect(hole, radius, radius, clearPaint)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action != MotionEvent.ACTION_UP) return true
            locateTarget()
            if (hole.contains(event.x, event.y)) {
                if (configuration.o0000oO) target.performClick()
                targetClickListener?.onTargetClick(this@Guide, target)
            } else {
                targetClickListener?.onOutsideClick(this@Guide, this)
                if (configuration.autoDismiss) ooO0oOoO()
            }
            return true
        }
    }

    companion object {
        /** A builder of a guide. */
        @JvmStatic
        fun oOOooOoo(): GuideBuilder = GuideBuilder()
    }
}

/** Builds a [Guide]; its members stand under the names the callers use. */
class GuideBuilder {

    /** The configuration being built. */
    @JvmField
    val ooO0oOoO = Guide.Configuration()

    private var target: View? = null
    private val components = ArrayList<Guide.Component>()
    private var visibilityListener: Guide.OnVisibilityChangedListener? = null
    private var targetClickListener: Guide.OnTargetClickListener? = null

    /** The view the guide points at. */
    fun oo00o00(view: View): GuideBuilder = apply { target = view }

    /** The mask's alpha, 0..255. */
    fun o0000oO(alpha: Int): GuideBuilder = apply { ooO0oOoO.alpha = alpha }

    /** The hole's corner radius, in pixels. */
    fun o0Oo0O00(corner: Int): GuideBuilder = apply { ooO0oOoO.corner = corner }

    /** How far the hole reaches past the target, in pixels. */
    fun oo00oOo(padding: Int): GuideBuilder = apply { ooO0oOoO.padding = padding }

    /** Whether a tap on the mask outside the hole dismisses the guide. */
    fun ooO0oOoO(autoDismiss: Boolean): GuideBuilder = apply { ooO0oOoO.autoDismiss = autoDismiss }

    fun oOOoo0O0(listener: Guide.OnVisibilityChangedListener): GuideBuilder = apply { visibilityListener = listener }

    fun oooo0ooO(listener: Guide.OnTargetClickListener): GuideBuilder = apply { targetClickListener = listener }

    fun oOOooOoo(component: Guide.Component): GuideBuilder = apply { components.add(component) }

    /** Makes the guide; it has to have a target. */
    fun oO0O0OoO(activity: Activity): Guide {
        val view = target ?: throw com.mc.cpyr.guide.config.BuildException("target")
        return Guide(view, ooO0oOoO, components.toList(), visibilityListener, targetClickListener)
    }
}
