/*
 * Models an entry ranked by priority, with kind, name and source alongside it. Sorting looks at
 * priority only, while equals and hashCode use all four constructor values.
 */
package app.download.model

import app.protect.strings.StringDecryptor
import app.strings.format.text.BuilderDecryptor
import text.resources.stream.decoder.DecryptBlock

class RankedItem(
    val kind: Int,
    val name: String,
    val source: String,
    var priority: Int
) : Comparable<RankedItem> {

    /**
     * Mutable and left out of equals, hashCode and toString, so changing it never affects
     * comparison or lookup.
     */
    var version: Int = 1

    // Negative priorities sort after all non-negative ones.
    override fun compareTo(other: RankedItem): Int {
        val thisRank = priority
        val otherRank = other.priority
        // Non-negative priorities come first in ascending order, then negative ones in ascending
        // order: 5, -1, 0, -3, 2 sort as 0, 2, 5, -3, -1.
        return when {
            thisRank == otherRank -> 0
            thisRank <= -1 && otherRank <= -1 -> thisRank.compareTo(otherRank)
            thisRank <= -1 -> 1
            // Reached only when this priority is non-negative; other in 0..thisRank means other is
            // also non-negative and strictly smaller, so this sorts after it.
            otherRank in 0..thisRank -> 1
            else -> -1
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other !is RankedItem) false
        else if (kind != other.kind) false
        else if (name != other.name) false
        else if (source != other.source) false
        else priority == other.priority
    }

    /**
     * Mixes the same fields as equals with multiplier 31, so the hash changes whenever priority is
     * reassigned.
     */
    override fun hashCode(): Int {
        var hash = kind
        hash = (hash * 31) + name.hashCode()
        hash = (hash * 31) + source.hashCode()
        return (hash * 31) + priority
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringDecryptor.decryptStream(byteArrayOf(), 12))
            append(kind)
            append(DecryptBlock.decryptData(byteArrayOf(), 27))
            append(name)
            append(DecryptBlock.decryptData(byteArrayOf(), 194))
            append(source)
            append(StringDecryptor.decryptStream(byteArrayOf(), 236))
            append(priority)
        }
        return BuilderDecryptor.finishString(byteArrayOf(), 69, builder)
    }
}
