package lib.callback.common.functions

import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2

/** A callback that takes one value (the RxJava Consumer the code uses), and so also any that takes a wider type. */
typealias Callback2<T> = o0Oo0O00_2<in T>
