package app.base.library.common.core.glide

import com.bumptech.glide.RequestManager

/**
 * The image requests of one view or page (Glide's [RequestManager]), with the members the callers
 * use under their names.
 */
class GlideRequests(@JvmField val manager: RequestManager) {

    /** load: starts a request for [model] (a URL, file, uri or resource id). */
    fun oOo000O0(model: Any?): GlideRequest = GlideRequest(manager.load(model))

    /** asDrawable: a request whose result is a drawable; give the model with [GlideRequest.oo00000O]. */
    fun o0ooO0o(): GlideRequest = GlideRequest(manager.asDrawable())
}
