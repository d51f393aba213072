package app.anim.fly

import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.LifecycleOwner
import app.util.CoroutineUtils

/**
 * The lifecycle owner behind [context]: the context itself when it is one (an activity),
 * else the first such context found by unwrapping its [ContextWrapper]s; null when there is none.
 */
internal fun CoroutineUtils.resolveHandle(context: Context): LifecycleOwner? {
    var current: Context? = context
    while (current != null) {
        if (current is LifecycleOwner) return current
        current = (current as? ContextWrapper)?.baseContext
    }
    return null
}
