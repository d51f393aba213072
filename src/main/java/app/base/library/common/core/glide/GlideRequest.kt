package app.base.library.common.core.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.BaseRequestOptions

/**
 * One image request (Glide's [RequestBuilder]), with the members the callers use under their names.
 */
class GlideRequest(@JvmField val builder: RequestBuilder<Drawable>) {

    /** placeholder: the drawable shown while the image loads. */
    fun oo0OOooo(resourceId: Int): GlideRequest = GlideRequest(builder.placeholder(resourceId))

    /** error: the drawable shown when the image can't be loaded. */
    fun o0ooO0o(resourceId: Int): GlideRequest = GlideRequest(builder.error(resourceId))

    /** apply: adds [options] (e.g. a transformation) to the request. */
    fun o00o0oOo(options: BaseRequestOptions<*>): GlideRequest = GlideRequest(builder.apply(options))

    /** into: loads the image into [view]. */
    fun oOoo0oo0(view: ImageView) {
        builder.into(view)
    }

    /** load: the [model] (a URL, file path, uri or resource id) this request loads. */
    fun oo00000O(model: Any?): GlideRequest = GlideRequest(builder.load(model))
}
