/*
 * Each component builds its guide view in code from the inflater's context, with no layout file,
 * sized to wrap its content.
 */
package app.guide.quavilor.component

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.mc.cpyr.guide.Guide

/** The guide's picture under its target. */
class ImageComponent(private val imageRes: Int) : Guide.Component {
    override fun getView(inflater: LayoutInflater): View =
        ImageView(inflater.context).apply {
            setImageResource(imageRes)
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the picture keeps its own size.
            layoutParams = android.view.ViewGroup.LayoutParams(-2, -2)
        }
}

/** The guide's close button, handing its taps to [onClose]. */
class CloseComponent(private val onClose: View.OnClickListener) : Guide.Component {
    override fun getView(inflater: LayoutInflater): View =
        TextView(inflater.context).apply {
            text = "×"
            textSize = 24f
            setTextColor(android.graphics.Color.WHITE)
            // The padding is in raw pixels, not dp, so the tap area shrinks on denser screens.
            setPadding(24, 24, 24, 24)
            layoutParams = android.view.ViewGroup.LayoutParams(-2, -2)
            setOnClickListener(onClose)
        }
}
