package oOOOooo0.oO0O0OoO.ooOOoOo0.oOOooOoo.oOOooOoo

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** AppCompatResources under the name the code uses for it. */
object oO0O0OoO {
    /** AppCompatResources.getDrawable: the drawable [resId], vector drawables included. */
    @JvmStatic
    fun oO0O0OoO(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
