/*
 * Holds two strings compared by value. Only first and second feed equals and hashCode, so the two
 * mutable index fields, which both start at -1, never affect equality.
 */
package app.download.model

import app.cipher.flags.text.BuilderTextDecoder
import lib.text.codec.impl.TextDecoder
import app.strings.StringDecoder

class StringPair2(
    val first: String,
    val second: String
) {
    var selectedIndex = -1
    var pendingIndex = -1
    override fun equals(other: Any?) : Boolean {
        if (this === other) return true
        if (!(other is StringPair2 && first == other.first && second == other.second)) return false
        return true
    }

    /**
     * The hash is first's hash times 31 plus second's hash, so the order of the two strings
     * matters.
     */
    override fun hashCode() = first.hashCode() * 31 + second.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decodeText(byteArrayOf(), 91)).append(first)
            .append(TextDecoder.decode(byteArrayOf(), 147)).append(second)
        return BuilderTextDecoder.decodeWithBuilder(byteArrayOf(), 167, builder)
    }
}
