package app.image.glide

import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.TransitionOptions

/**
 * One Glide load being set up: its size, placeholder and error pictures are collected, [prepare]
 * puts them on the Glide request, and [into] starts the load into an image view.
 */
class ImageRequest<T>(private var builder: RequestBuilder<T>) {

    private var width = 0
    private var height = 0
    private var placeholderResId = 0
    private var errorResId = 0

    /** Loads the picture at [width] x [height] pixels. */
    fun resize(width: Int, height: Int): ImageRequest<T> = apply {
        this.width = width
        this.height = height
    }

    /** Shows [resId] while the picture loads. */
    fun placeholder(resId: Int): ImageRequest<T> = apply { placeholderResId = resId }

    /** Shows [resId] when the picture can't be loaded. */
    fun error(resId: Int): ImageRequest<T> = apply { errorResId = resId }

    /** Scales the picture to fill the view, cutting what is over. */
    fun centerCrop(): ImageRequest<T> = apply { builder = builder.centerCrop() }

    /** Shows the picture without any animation. */
    fun dontAnimate(): ImageRequest<T> = apply { builder = builder.dontAnimate() }

    /** Shows the picture with [options] (e.g. a cross-fade) when it arrives. */
    fun transition(options: TransitionOptions<*, in T>): ImageRequest<T> = apply { builder = builder.transition(options) }

    /** Puts the collected size, placeholder and error pictures on the Glide request. */
    fun prepare(): ImageRequest<T> = apply {
        if (width > 0 && height > 0) builder = builder.override(width, height)
        if (placeholderResId != 0) builder = builder.placeholder(placeholderResId)
        if (errorResId != 0) builder = builder.error(errorResId)
    }

    /** Starts the load into [view]. */
    fun into(view: ImageView) {
        builder.into(view)
    }
}
