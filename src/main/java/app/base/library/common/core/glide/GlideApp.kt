package app.base.library.common.core.glide

import android.view.View
import com.bumptech.glide.Glide

/** Glide's entry point (the GlideApp of Glide's generated API). */
object GlideApp {
    /** with: the image requests tied to [view]'s page. */
    @JvmStatic
    fun with(view: View): GlideRequests = GlideRequests(Glide.with(view))
}
