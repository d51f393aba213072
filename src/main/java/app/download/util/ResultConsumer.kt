/*
 * Adapts a Boolean lambda to an Any? interface, casting each value first.
 */
package app.download.util

import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2

class ResultConsumer<T>(private val consumer: (Boolean) -> Unit) : o0Oo0O00_2<Any?> {

    override fun accept(p0: Any?) {
        consumer((p0 as Boolean))
    }
}
