package app.image.loader

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.graphics.drawable.Drawable

/**
 * One Glide load started from [ImageLoader.with]: what to load, whether it fades in and the size
 * of its thumbnail pass, then [into] the image view.
 */
class ImageRequest(private val view: View) {
    private var crossFade = false
    private var thumbnail = 0f
    private var model: Any? = null

    /** Fade the picture in when it arrives. */
    fun crossFade(): ImageRequest = apply { crossFade = true }

    /** First show a copy at [sizeMultiplier] of the size. */
    fun thumbnail(sizeMultiplier: Float): ImageRequest = apply { thumbnail = sizeMultiplier }

    /** What to load: a path, Uri, File, resource id … */
    fun load(model: Any?): ImageRequest = apply { this.model = model }

    /** Starts the load into [imageView]. */
    fun into(imageView: ImageView) {
        var request: RequestBuilder<Drawable> = Glide.with(view).load(model)
        if (crossFade) request = request.transition(DrawableTransitionOptions.withCrossFade())
        if (thumbnail > 0f) request = request.thumbnail(thumbnail)
        request.into(imageView)
    }
}
