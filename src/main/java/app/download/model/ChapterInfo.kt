/*
 * Holds one chapter's name, timestamp, read and locked flags and an optional tag list. Equality
 * compares all five values, and the hash is built from the same five, so equal instances always
 * hash alike.
 */
package app.download.model

class ChapterInfo(val name: String,
                  val timestamp: Long,
                  var isRead: Boolean,
                  var isLocked: Boolean) {
    /**
     * Set after construction and may stay null; null and an empty list are not equal here, and
     * null adds 0 to the hash.
     */
    var tags: List<FlaggedEntry>? = null

    /**
     * isRead, isLocked and tags are mutable and take part in equality and hashing, so changing
     * them while the object is a HashMap key or HashSet element leaves it in the wrong bucket.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChapterInfo) return false

        if (name != other.name) return false
        if (timestamp != other.timestamp) return false
        if (isRead != other.isRead) return false
        if (isLocked != other.isLocked) return false
        if (tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (if (isRead) 1 else 0)
        result = 31 * result + (if (isLocked) 1 else 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends the fields in declaration order, each preceded by text from oo00000O or oOOooOoo,
     * then passes the builder with an empty byte array and 243 to oO0Ooo, whose return is the
     * result.
     */
    override fun toString(): String =
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(
            byteArrayOf(), 243,
            StringBuilder()
                .apply {
                    append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 82))
                    append(name)
                    append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 131))
                    append(timestamp)
                    append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 137))
                    append(isRead)
                    append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 74))
                    append(isLocked)
                    append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 222))
                    append(tags)
                }
        )

}
