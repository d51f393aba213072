package oo00o00.oOOooOoo.oOOooOoo.oO0O0OoO

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat

/** ResourcesCompat under the name the code uses for it. */
object ooO0oOoO {
    /** ResourcesCompat.getColor: the colour [id] of [resources] in [theme]. */
    @JvmStatic
    fun oo00oo0O(resources: Resources, id: Int, theme: Resources.Theme?): Int = ResourcesCompat.getColor(resources, id, theme)
}
