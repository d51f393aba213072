package guard.runtime.display

import android.content.res.Resources
import android.util.DisplayMetrics

/**
 * A call-hiding helper: each call stands for a plain call whose hidden name it is handed as bytes.
 * Like the string-hiding helpers it decodes nothing; it makes the plain call.
 */
object HiddenCalls {
    /** The display metrics of [resources]. */
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, resources: Resources): DisplayMetrics = resources.displayMetrics
}
