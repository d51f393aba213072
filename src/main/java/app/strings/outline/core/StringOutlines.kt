package app.strings.outline.core

import android.os.Bundle
import android.view.View
import android.view.Window
import app.protect.view.helper.WindowCalls
import app.strings.bundle.BundleFactory

/**
 * A call-hiding helper (stand-in): each call stands for a plain call whose hidden name it is handed as
 * bytes. It decodes nothing; it makes the plain call (the key text is the bytes handed in, unchanged).
 */
object StringOutlines {

    /** The decor view of [window]. */
    @JvmStatic
    fun decorViewOf(bytes: ByteArray, key: Int, window: Window, argCount: Int): View =
        WindowCalls.decorViewOf(bytes, key, window, argCount)

    /** Sets the system UI visibility [flags] on [view]. */
    @JvmStatic
    fun setSystemUiVisibility(bytes: ByteArray, key: Int, view: View, flags: Int) {
        WindowCalls.applySystemUiVisibility(bytes, key, view, flags)
    }

    /** Arguments holding [value] under the text. */
    @JvmStatic
    fun newBundle(bytes: ByteArray, key: Int, value: String?): Bundle = BundleFactory.newBundle(bytes, key, value)
}
