/*
 * Tags a NavigationEntry with an integer type and compares items by both fields, so equal pairs
 * hash alike. Both fields are mutable, so changing one while stored in a hash set breaks lookups.
 */
package app.typed

import app.media.model2.NavigationEntry

class TypedItem(var type: Int, var payload: NavigationEntry) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TypedItem) {
                val o = other
                if (type == o.type && payload == o.payload)
                    return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: type 2 with payload hash 5 gives 2*31+5 = 67.
        return type * 31 + payload.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 156))
            .append(type)
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 192)).append(payload)
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(byteArrayOf(), 137, builder)
    }
}
