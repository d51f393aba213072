/*
 * Consumer that, for each accepted value, sets a boolean flag to true in the key-value store and
 * logs a message ending in content through the tracker that settings creates.
 */
package animation.callback.result

import app.ui.base.common.helper.KvStore
import data.record.EventRecord
import oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO.o0Oo0O00_2

/**
 * @desc
 * 观察者，post数据是EventRecord类型
 *
 */
class ResultConsumer<T>(private val settings: RateSettings, private val content: String) : o0Oo0O00_2<Any?> {

    override fun accept(o: Any?) {
        // A non-null value that is not an EventRecord makes this cast throw ClassCastException.
        val eventRecord = o as EventRecord?
        KvStore.getInstance().mmkv.encode(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 18), true)
        settings.createTracker().info(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 127) + content)
    }
}
