/*
 * Maps an integer type code to a name and reports that name as an event through EventSink.DEFAULT.
 */
package app.tabs

import app.report.base.common.EventSink

object TypeStore {
    // Builds the parameters for the type name and hands them on with EventSink.DEFAULT
    @JvmStatic
    fun storeType(type: Int) {
        // This local shadows the parameter, so every later step sends the name string, not the
        // numeric code.
        val type = typeName(type)
        val params = o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOoooO(byteArrayOf(), 174, type)
        params.put(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 152), type)
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0o0O00(byteArrayOf(), 159, EventSink.DEFAULT, params)
    }

    @JvmStatic
    fun typeName(type: Int): String {
        // Only codes 2 and 4 have their own names; any other value, including 0 and negatives,
        // falls to the default name.
        return when (type) {
            2 -> oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 211)
            4 -> o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 35)
            else -> oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 142)
        }
    }
}
