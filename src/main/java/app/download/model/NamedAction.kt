/*
 * Pairs a name with a suspending action that returns a Boolean, plus a mutable reference count.
 */
package app.download.model

class NamedAction(
    val name: String,
    val action: suspend () -> Boolean,
) {
    /**
     * Starts at 1 and is left out of equals and hashCode, so instances that differ only in their
     * count are equal.
     */
    var refCount = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedAction) return false

        if (name != other.name) return false
        // Uses the function object's own equals; for a plain lambda that is reference identity, so
        // two separately created lambdas with the same body differ.
        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String =
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(
            byteArrayOf(-37), 242,
            StringBuilder()
                .apply {
                    append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 189))
                    append(name)
                    append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 87))
                    append(action)
                }
        )
}
