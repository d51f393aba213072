package app.support.view.helper

import android.view.View
import app.support.view.core.TextViewHelper

/**
 * Hidden-call helper forms on views: they decode nothing (the handed bytes name the view method,
 * which is not looked up) and do what the call does.
 */
object ViewHelper {
    /** Sets the alpha of [view]. */
    @JvmStatic
    fun applyAlpha(bytes: ByteArray, key: Int, view: View, alpha: Float) =
        TextViewHelper.applyAlpha(bytes, key, view, alpha)

    /** Lets [view] take clicks, or not. */
    @JvmStatic
    fun applyEnabled(bytes: ByteArray, key: Int, view: View, enabled: Boolean) =
        TextViewHelper.applyState(bytes, key, view, enabled)
}
