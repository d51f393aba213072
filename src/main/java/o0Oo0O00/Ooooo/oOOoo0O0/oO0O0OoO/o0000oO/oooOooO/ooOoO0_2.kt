package o0Oo0O00.Ooooo.oOOoo0O0.oO0O0OoO.o0000oO.oooOooO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** Small helpers that the callers share under this name: a main-thread scope, a long comparison and a state check. */
object ooOoO0_2 {

    /** MainScope(): a scope on the main thread whose children fail independently. */
    @JvmStatic
    fun oO0O0OoO(): CoroutineScope = MainScope()

    /** Compares two longs: negative, zero or positive as [a] is less than, equal to or greater than [b]. */
    @JvmStatic
    fun oooOooO(a: Long, b: Long): Int = a.compareTo(b)

    /** checkState: throws IllegalStateException when [expression] is false. */
    @JvmStatic
    fun oOoOoOO0(expression: Boolean) {
        check(expression)
    }
}
