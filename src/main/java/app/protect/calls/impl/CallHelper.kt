package app.protect.calls.impl

import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import app.cipher.flags.text.BuilderTextDecoder
import app.protect.calls.core.CallInvoker

/** A helper for hidden calls. It decodes nothing: the bytes it is handed are taken as text, unchanged. */
object CallHelper {
    /** Calls the member of [view] named by the text with [visibility]; nothing when there is none. */
    @JvmStatic fun setVisibility(bytes: ByteArray, key: Int, view: View, visibility: Int) =
        BuilderTextDecoder.applyVisibility(bytes, key, view, visibility)

    /** The display metrics of [resources]. */
    @JvmStatic fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics =
        CallInvoker.invoke(bytes, key, resources)
}
