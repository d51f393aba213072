package o0Oo0O00.ooOOoOo0.oOOooOoo

import android.view.View
import app.base.library.common.core.glide.GlideRequests
import com.bumptech.glide.Glide

/** Glide's entry point, with the members the callers use under their names. */
object o0000oO {
    /** with: the image requests tied to [view]'s page. */
    @JvmStatic
    fun oo00oOo(view: View): GlideRequests = GlideRequests(Glide.with(view))
}
