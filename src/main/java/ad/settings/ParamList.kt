/*
 * Wraps an ordered list of entries and offers two lookups: a check against one decoded type, and a
 * search that matches one chosen field.
 */
package ad.settings

import app.util.text.codec.cipher.StringCipher

class ParamList(
    val entries: List<ParamEntry>
) {
    fun isOfType(o: ParamEntry?): Boolean {
        return o?.type == StringCipher.decode(
            byteArrayOf(), 34
        )
    }

    // mode 1 matches on type, 2 on value, anything else on key
    fun findEntry(key: String, mode: Int): ParamEntry? {
        for (e in entries) {
            // Mode 0 and any unlisted mode compare keys. The scan stops at the first match, so
            // with duplicates the earliest entry wins, and null means nothing matched.
            val candidate = when (mode) {
                0 -> e.key
                1 -> e.type
                2 -> e.value
                else -> e.key

            }
            if (candidate == key) return e
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ParamList) return false

        // Uses list equality, so the same entries in a different order compare unequal.
        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        return StringCipher.decode(byteArrayOf(), 50) + entries + ")"
    }
}
