package ooo0oOo.oOOooOoo.oOOooOoo

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.Toast
import es.dmoral.toasty.Toasty

/** The toast library's Toasty under the name the code uses for it. */
object o0Oo0O00_2 {
    /** The toast helper itself (the library's companion object). */
    val oOOooOoo_4: o0Oo0O00_2
        get() = this

    /** Toasty.custom: a toast with [icon], tinted [tintColor], text in [textColor]. */
    @JvmStatic
    fun oOOooOoo(
        context: Context, message: CharSequence, icon: Drawable?, tintColor: Int, textColor: Int,
        duration: Int, withIcon: Boolean, shouldTint: Boolean
    ): Toast = Toasty.custom(context, message, icon, tintColor, textColor, duration, withIcon, shouldTint)
}
