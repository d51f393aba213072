package app.model.size

import com.bumptech.glide.RequestBuilder

/**
 * The options the template and wallpaper grids load their pictures with: the picture is cropped
 * to fill its fixed-size cell. The request is typed as one of Any, as the grids' load listeners
 * (RequestListener<Any>, which take the loaded Drawable) expect.
 */
@Suppress("UNCHECKED_CAST")
fun RequestBuilder<*>.applyDefaultOptions(): RequestBuilder<Any> =
    (this as RequestBuilder<Any>).centerCrop()
