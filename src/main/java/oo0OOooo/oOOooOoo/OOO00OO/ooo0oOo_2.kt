package oo0OOooo.oOOooOoo.OOO00OO

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines' Dispatchers.Main under the names the callers use. */
object ooo0oOo_2 {
    /** Dispatchers.Main: the main (UI) thread. */
    @JvmField
    val oO0O0OoO: MainContext = MainContext(Dispatchers.Main)

    /** The context of Dispatchers.Main, with its `immediate` form. */
    class MainContext(private val main: MainCoroutineDispatcher) : CoroutineContext by main {
        /** Dispatchers.Main.immediate: runs at once when already on the main thread. */
        fun OO000(): CoroutineDispatcher = main.immediate
    }
}
