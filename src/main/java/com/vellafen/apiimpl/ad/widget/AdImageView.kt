/*
 * Shows a remote image through ImageLoader and defers the request until layout, so the view's size
 * can be used as the decode bound. Setting imageUrl resets the loadStarted flag and requests a new
 * layout. The next onLayout then makes exactly one display call for that URL.
 */
package com.vellafen.apiimpl.ad.widget

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.widget.AppCompatImageView
import app.image.loader.ImageLoader
import lib.text.codec.impl.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class AdImageView @JvmOverloads constructor(context: Context) : AppCompatImageView(context, null, 0) {

    var imageUrl: String = ""
        set(value) {
            // Setting the same URL again does nothing, so a load that has already started is not
            // repeated.
            if (value != field) {
                field = value
                loadStarted.set(false)
                requestLayout()
            }
        }
    var loadStarted: AtomicBoolean = AtomicBoolean(false)

    companion object {
        init {
            TextDecoder.decode(byteArrayOf(), 101)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top

        // Empty URLs are ignored. compareAndSet lets only the first layout after each URL change
        // start a load.
        if (imageUrl.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            // The fallback applies only when both sides are zero or negative. It converts 360 by
            // 640 dp to pixels with rounding, so a density of 2.0 gives 720 by 1280.
            if (width <= 0 && height <= 0) {
                val w = (360.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                val h = (640.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                ImageLoader.instance.display(this, imageUrl, 0, 0, w, h)
            } else {
                // The bound is a square of the longer side, so a view that is 300 by 200 requests
                // 300 by 300.
                val max = max(width, height)
                ImageLoader.instance.display(this, imageUrl, 0, 0, max, max)
            }
        }
    }
}
