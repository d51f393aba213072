package app.protect.calls.core

import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * A call-hiding helper: each call stands for a plain call whose hidden name it is handed as bytes.
 * Like the string-hiding helpers it decodes nothing; it makes the plain call.
 */
object CallInvoker {
    /** The display metrics of [resources]. */
    @JvmStatic
    fun invoke(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
