package lib.base.core.android.util.res

import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder

/** Colour resources. */
object ColorRes {

    /** The colour of the colour resource [resId], in the application's theme. */
    @JvmStatic
    fun toColor(resId: Int): Int = ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), resId)
}
