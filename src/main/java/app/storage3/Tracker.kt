/*
 * Sends analytics events through EventDispatcher. reportOpen fires a single event, while
 * reportShow and reportClick each build a params map from the given name through a helper call,
 * add the name again under a separately computed key, then hand the map and EventDispatcher to a
 * dispatch helper.
 */
package app.storage3

import app.core.di.AppComponentHolder
import app.bootstrap.EventDispatcher

object Tracker {

    private val context get() = AppComponentHolder.baseAppComponent.context()

    fun reportOpen() {
        EventDispatcher.onEvent(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 121))
    }

    fun reportShow(name: String) {
        val params = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o00000o0(byteArrayOf(), 213, name)
        // The name is put into params after the map is built, so it is present under this key when
        // dispatched.
        params.put(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 221), name)
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oOoOoOO0(byteArrayOf(), 159, EventDispatcher, params)
    }

    fun reportClick(name: String) {
        val params = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOoooO(byteArrayOf(), 165, name)
        params.put(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 99), name)
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0o0O00(byteArrayOf(), 96, EventDispatcher, params)
    }

}
