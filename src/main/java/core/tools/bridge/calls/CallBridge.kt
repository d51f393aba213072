package core.tools.bridge.calls

import android.view.View
import android.view.Window
import com.guard.call.reflect.HiddenCalls

/**
 * A call-hiding helper: each call stands for a plain call whose hidden name it is handed as bytes.
 * Like the string-hiding helpers it decodes nothing; it makes the plain call.
 */
object CallBridge {
    /** The decor view of [window] ([argCount] is the hidden call's argument count). */
    @JvmStatic
    fun childAt(bytes: ByteArray, key: Int, window: Window, argCount: Int): View =
        HiddenCalls.invokeForView(bytes, key, window, argCount)

    /** Sets the system UI visibility [flags] on [view]. */
    @JvmStatic
    fun setSystemUiFlags(bytes: ByteArray, key: Int, view: View, flags: Int) =
        HiddenCalls.invokeWithInt(bytes, key, view, flags)
}
