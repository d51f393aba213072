package oo0OOooo.oOOooOoo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/** kotlinx.coroutines' GlobalScope (the scope of work bound to no page) under the names the callers use. */
object o0OOO0O0 {
    /** GlobalScope.INSTANCE. */
    @JvmField
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    val oooo0ooO: CoroutineScope = GlobalScope
}
