package app.background.picker2

import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2

object IntegerIgnoringConsumer : o0Oo0O00_2<Any?> {
    // The value is only cast to Int; nothing else is done with it
    override fun accept(t: Any?) {
        val it = t as Int?
    }
}
