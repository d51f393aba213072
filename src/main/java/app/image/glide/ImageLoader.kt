package app.image.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Starts Glide loads for a context: `ImageLoader.with(context).load(model)` gives the [ImageRequest] to set up. */
class ImageLoader private constructor(private val manager: RequestManager) {

    companion object {
        @JvmStatic
        fun with(context: Context): ImageLoader = ImageLoader(Glide.with(context))
    }

    /** A request for [model] (a URL, Uri, File, resource id …) as a drawable. */
    fun load(model: Any?): ImageRequest<Drawable> = ImageRequest(manager.load(model))
}
