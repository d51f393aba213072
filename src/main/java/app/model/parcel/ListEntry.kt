/*
 * Models a mutable list row with a name, title, priority, summary and url. Identity depends only
 * on name: equals and hashCode ignore the other fields. An entry used as a set member or map key
 * must not have its name changed while stored, or lookups will miss it.
 */
package app.model.parcel

import android.text.TextUtils

class ListEntry(
    var name: String = "",
    var title: String = "",
    var priority: Int = 0,
    var summary: String = "",
    var url: String = ""
) {

    val isWebLink: Boolean
        get() = url.contains(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 86))

    /**
     * Two entries with the same name are equal even when their title, priority, summary or url
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        return if((other == null) || (other !is ListEntry)) {
            false
        } else {
            TextUtils.equals(other.name, name)
        }
    }

    /**
     * Kept consistent with equals by hashing name alone.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        val sb = java.lang.StringBuilder()
        with(sb) {
            append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 53))
            append(name)
            append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 103))
            append(title)
            append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 83))
            append(priority)
            append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 86))
            append(summary)
            append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 59))
            append(url)
        }
        // The final text is built from the builder and two extra arguments.
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(117), 92, sb)
    }
}
