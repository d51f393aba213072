/*
 * Implements ImageLoaderApi by building one ImageRequest per call. Both load and display go
 * through loadInto, which starts the request from the view's context, lets the caller's block
 * configure it, then calls prepare and into in that order. The two entry points share applyOptions
 * and differ only in applyLoadStyle versus applyDisplayStyle.
 */
package app.news.core.image

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.glide.ImageLoader
import app.image.glide.ImageRequest
import app.image.loader.ImageLoaderApi

class GlideImageLoader : ImageLoaderApi {
    // Applies size, placeholder and error images, falling back to the empty icon
    private fun applyOptions(
        it: ImageRequest<Drawable>,
        width: Int,
        height: Int,
        placeholderResId: Int,
        errorResId: Int
    ) {
        // Resizing happens only when both sizes are positive, so 0 or a negative value on either
        // side keeps the request's own size.
        if (width > 0 && height > 0) {
            it.resize(width, height)
        }
        // A resource id of 0 counts as none given, so the empty icon is used instead; errorResId
        // follows the same rule below.
        if (placeholderResId != 0) {
            it.placeholder(placeholderResId)
        } else {
            it.placeholder(DefaultTypeRegistry.api_icon_image_empty)
        }
        if (errorResId != 0) {
            it.error(errorResId)
        } else {
            it.error(DefaultTypeRegistry.api_icon_image_empty)
        }
    }

    fun ImageView.loadInto(model: Any, block: ImageRequest<Drawable>.(ImageRequest<Drawable>) -> Unit) {
        val request = ImageLoader.with(context).load(model)
        request.block(request)
        request.prepare()
        request.into(this)
    }

    override fun load(
        view: ImageView,
        model: Any,
        placeholderResId: Int,
        errorResId: Int,
        width: Int,
        height: Int
    ): Boolean {
        view.loadInto(model) {
            applyOptions(this, width, height, placeholderResId, errorResId)
            applyLoadStyle()
        }

        // Returns true whether or not the image later loads.
        return true
    }

    override fun display(
        view: ImageView,
        model: Any,
        placeholderResId: Int,
        errorResId: Int,
        width: Int,
        height: Int
    ): Boolean {
        view.loadInto(model) {
            applyOptions(this, width, height, placeholderResId, errorResId)
            applyDisplayStyle()
        }
        return true
    }

}
