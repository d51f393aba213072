package app.support.view.core

import android.view.View
import android.widget.TextView
import app.strings.outline.core.StringOutlines

/**
 * Hidden-call helper forms on text views: they decode nothing (the handed bytes name the hidden
 * text or method, which is not looked up) and do what the call does.
 */
object TextViewHelper {
    /** A builder started with the text of the bytes, for [view]'s text. */
    @JvmStatic
    fun newTextBuilder(bytes: ByteArray, key: Int, view: TextView?): StringBuilder =
        StringOutlines.textBuilderFor(bytes, key, view)

    /** A builder started with the text of the bytes, for [view]'s label. */
    @JvmStatic
    fun newLabelBuilder(bytes: ByteArray, key: Int, view: TextView?): StringBuilder =
        StringOutlines.labelBuilderFor(bytes, key, view)

    /** Sets the alpha of [view]. */
    @JvmStatic
    fun applyAlpha(bytes: ByteArray, key: Int, view: View, alpha: Float) {
        view.alpha = alpha
    }

    /** Lets [view] take clicks, or not. */
    @JvmStatic
    fun applyState(bytes: ByteArray, key: Int, view: View, enabled: Boolean) {
        view.isClickable = enabled
    }
}
