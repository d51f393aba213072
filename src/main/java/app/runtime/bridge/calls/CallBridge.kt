package app.runtime.bridge.calls

import android.view.View

/**
 * Hidden-call helper forms: they decode nothing (the handed bytes name the view method, which is
 * not looked up) and do what the call does.
 */
object CallBridge {
    /** Sets the visibility of [view]. */
    @JvmStatic
    fun applyVisibility(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        view.visibility = visibility
    }
}
