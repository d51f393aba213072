package com.guard.call.reflect

import android.view.View
import android.view.Window

/**
 * A call-hiding helper: each call stands for a plain call whose hidden name it is handed as bytes.
 * Like the string-hiding helpers it decodes nothing; it makes the plain call.
 */
object HiddenCalls {

    /** The decor view of [window] ([argCount] is the hidden call's argument count). */
    @JvmStatic
    fun invokeForView(bytes: ByteArray, key: Int, window: Window, argCount: Int): View = window.decorView

    /** Sets the system UI visibility [flags] on [view]. */
    @JvmStatic
    fun invokeWithInt(bytes: ByteArray, key: Int, view: View, flags: Int) {
        @Suppress("DEPRECATION")
        view.systemUiVisibility = flags
    }
}
