/*
 * Contract for an image backend that takes a view, any source, placeholder and fallback drawable
 * ids, and a size, and returns a Boolean.
 */
package app.image.loader

import android.widget.ImageView
import androidx.annotation.DrawableRes

interface ImageLoaderApi {
    fun load(imageView: ImageView, any: Any, @DrawableRes placeholderRes: Int, @DrawableRes fallbackRes: Int, width: Int, height: Int): Boolean

    fun display(imageView: ImageView, any: Any, @DrawableRes placeholderRes: Int, @DrawableRes fallbackRes: Int, widthPx: Int, heightPx: Int): Boolean
}
