package app.protect.view.helper

import android.view.View
import android.view.Window

/**
 * A call-hiding helper for window calls: each call stands for a plain call whose hidden name it is
 * handed as bytes. Like the string-hiding helpers it decodes nothing; it makes the plain call.
 */
object WindowCalls {

    /** The decor view of [window] ([argCount] is the hidden call's argument count). */
    @JvmStatic
    fun decorViewOf(bytes: ByteArray, key: Int, window: Window, argCount: Int): View = window.decorView

    /** Sets the system UI visibility [flags] on [view]. */
    @JvmStatic
    fun applySystemUiVisibility(bytes: ByteArray, key: Int, view: View, flags: Int) {
        @Suppress("DEPRECATION")
        view.systemUiVisibility = flags
    }
}
