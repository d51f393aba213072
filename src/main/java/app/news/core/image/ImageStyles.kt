package app.news.core.image

import android.graphics.drawable.Drawable
import app.image.glide.ImageRequest
import app.lib.news.impl.R
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/** Pictures the news image loader falls back to. */
object DefaultTypeRegistry {
    /** Shown while a picture loads, and when it can't be loaded, unless the caller gives its own. */
    @JvmField val api_icon_image_empty = R.drawable.api_icon_image_empty
}

/** How [GlideImageLoader.load] shows a picture: as it is, without animation. */
fun ImageRequest<Drawable>.applyLoadStyle() {
    dontAnimate()
}

/** How [GlideImageLoader.display] shows a picture: cut to fill the view, fading in. */
fun ImageRequest<Drawable>.applyDisplayStyle() {
    centerCrop()
    transition(DrawableTransitionOptions.withCrossFade())
}
