package app.ui.util.ext.context.activity

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** The activity this context is or wraps, or null when it is none (e.g. the application context). */
fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context != null) {
        if (context is Activity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
