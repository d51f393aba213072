/*
 * Blank view whose measured height equals the system window's top inset. The first inset dispatch
 * with a positive top is copied into systemInsets, and later dispatches leave it unchanged, so the
 * height stays fixed after that. onMeasure takes the full offered width and the stored top as the
 * height. onApplyWindowInsets requests a new layout when the stored top differs from the current
 * measured height.
 */
package com.tz.gg.pipe.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.logging.FileLogger.AppEnvironment
import app.platform.debug.tools.log.config.LogConfig
import app.text.codec.internal.strings.StringCodec
import app.strings.StringDecoder

class AutoInsetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val systemInsets = Rect()

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Once a positive top is stored, later insets pass through without updating the rectangle,
        // while a zero top makes the view re-read the insets on each dispatch.
        if (systemInsets.top > 0) {
            return insets
        }
        systemInsets.left = insets.systemWindowInsetLeft
        systemInsets.top = insets.systemWindowInsetTop
        systemInsets.right = insets.systemWindowInsetRight
        systemInsets.bottom = insets.systemWindowInsetBottom
        if (LogConfig.isLoggable(1)) {
            AppEnvironment.log(
                StringCodec.decode(byteArrayOf(), 162) + systemInsets +
                    StringDecoder.decode(byteArrayOf(), 119) + hashCode() +
                    StringDecoder.decode(byteArrayOf(), 127) + insets.isConsumed
            )
        }
        // Before the first inset dispatch the measured height is 0, so a top inset of 24 differs
        // and forces a remeasure that picks up the new height.
        if (systemInsets.top != measuredHeight) {
            requestLayout()
        }
        // The insets are returned as received, without being consumed.
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(widthMeasureSpec)
        val width = widthSize
        // Height stays 0 until a dispatch stores a non-zero top inset.
        val height = systemInsets.top
        setMeasuredDimension(width, height)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 124)
        }
    }
}
