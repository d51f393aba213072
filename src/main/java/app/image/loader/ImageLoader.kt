/*
 * Forwards image load requests to an ImageLoaderApi held by the ValueHolder base and passes its
 * Boolean result straight back. The object is a lazily created singleton. When nothing is held,
 * each request logs an info message through ImageLogger and returns false without touching the
 * view.
 */
package app.image.loader

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.net.client.ValueHolder
import app.util.text.codec.cipher.StringCipher
import app.strings.StringDecoder

class ImageLoader private constructor() : ValueHolder<ImageLoaderApi>(), ImageLoaderApi{
    companion object ImageLoaderHolder {
        /**
         * The singleton is built on first access, and the default lazy mode synchronizes that
         * first creation.
         */
        val instance: ImageLoader by lazy { ImageLoader() }

        /** Starts a Glide load for a view: `ImageLoader.with(view).load(path).into(imageView)`. */
        fun with(view: android.view.View): ImageRequest = ImageRequest(view)

        init {
            // Decoded value is discarded.
            StringDecoder.decode(byteArrayOf(), 90)
        }
    }

    /**
     * Passes sizePx as both width and height to display. For example, sizePx 120 requests 120 by
     * 120.
     */
    fun loadSized(imageView: ImageView, any: Any, @DrawableRes placeholderRes: Int = 0, @DrawableRes fallbackRes: Int = 0, sizePx: Int = 0): Boolean {
        return display(imageView, any, placeholderRes, fallbackRes, sizePx, sizePx)
    }

    /**
     * Like loadSized, but routes the square size through load instead of display.
     */
    fun loadSingleRes(imageView: ImageView, any: Any, @DrawableRes placeholderRes: Int = 0, @DrawableRes fallbackRes: Int = 0, sizePx: Int = 0): Boolean {
        return load(imageView, any, placeholderRes, fallbackRes, sizePx, sizePx)
    }

    override fun load(imageView: ImageView, any: Any, placeholderRes: Int, fallbackRes: Int, width: Int, height: Int): Boolean {
        val delegate = delegate() ?: return false
        return delegate.load(imageView, any, placeholderRes, fallbackRes, width, height)
    }

    override fun display(imageView: ImageView, any: Any, placeholderRes: Int, fallbackRes: Int, widthPx: Int, heightPx: Int): Boolean {
        val delegate = delegate() ?: return false
        return delegate.display(imageView, any, placeholderRes, fallbackRes, widthPx, heightPx)
    }

    /**
     * Reads value once so the null check and the return use the same snapshot. A null result makes
     * load and display return false.
     */
    private fun delegate(): ImageLoaderApi? {
        val value = value
        if (value == null) {
            val tag = StringCipher.decode(byteArrayOf(), 31)
            val msg = StringDecoder.decode(byteArrayOf(), 66)
            ImageLogger.info(tag, msg)
        }
        return value
    }
}
