/*
 * Holds a page's title, URL and an optional list of named actions, compared and hashed by value.
 */
package app.download.model

class PageResult(
    val title: String,
    val url: String,
    val items: List<NamedAction>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageResult) return false

        if (title != other.title) return false
        if (url != other.url) return false
        // List equality checks the elements in order with NamedAction.equals, so their refCount
        // values have no effect, and a null list differs from an empty one.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + url.hashCode()
        // A null list adds 0, the same as the hash of an empty list, even though equals tells them
        // apart.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    /**
     * The builder takes the title, URL and list after separator strings from helper calls, then
     * goes to o0oOo00O with the byte array and 143.
     */
    override fun toString(): String =
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(
            byteArrayOf(-90), 143,
            StringBuilder()
                .apply {
                    append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 69))
                    append(title)
                    append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 25))
                    append(url)
                    append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 254))
                    append(items)
                }
        )

}
