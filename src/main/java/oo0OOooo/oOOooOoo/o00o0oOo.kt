package oo0OOooo.oOOooOoo

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers of kotlinx.coroutines (Dispatchers) under the names the callers use. */
object o00o0oOo {
    /** IO: the pool for blocking file and network work. */
    @JvmField
    val o0000oO: CoroutineDispatcher = Dispatchers.IO

    /** Default: the pool for CPU-bound work. */
    @JvmField
    val oOOooOoo_4: CoroutineDispatcher = Dispatchers.Default
}
