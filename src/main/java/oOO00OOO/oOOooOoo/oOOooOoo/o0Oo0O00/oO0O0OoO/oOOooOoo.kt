package oOO00OOO.oOOooOoo.oOOooOoo.o0Oo0O00.oO0O0OoO

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/** RxJava's internal stock callbacks (io.reactivex.rxjava3.internal.functions.Functions) under the names the callers use. */
object oOOooOoo {

    /** ON_ERROR_MISSING: an error nobody handles goes to RxJavaPlugins.onError. */
    @JvmField
    val o0Oo0O00_4: Consumer<Throwable> = Consumer { RxJavaPlugins.onError(it) }

    /** EMPTY_ACTION: does nothing. */
    @JvmField
    val o0000oO: Action = Action { }
}
