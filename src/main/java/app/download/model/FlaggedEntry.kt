/*
 * Holds a mutable enabled flag next to a NavigationEntry target and a ChapterInfo source, with
 * value equality over all three fields and a toString that joins decoded labels with the field
 * values.
 */
package app.download.model

import app.util.text.codec.cipher.StringCipher
import app.common.text.crypto.impl.BuilderCipher
import app.media.model2.NavigationEntry
import common.text.TextResources

class FlaggedEntry(@JvmField var enabled: Boolean, @JvmField val target: NavigationEntry, @JvmField val source: ChapterInfo) {

    override fun equals(other: Any?)
        = if (this === other) true
        else if (other is FlaggedEntry) (enabled == other.enabled && target == other.target && source == other.source)
        else false

    /**
     * Because enabled is a var, flipping it changes the hash of an entry already in a hash set.
     * For example, enabled true, target hash 5 and source hash 7 give 31*(1*31+5)+7 = 1123.
     */
    override fun hashCode() = (31 * ((if (enabled) 1 else 0) * 31 + target.hashCode())) + source.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextResources.decode(byteArrayOf(), 78)).append(enabled)
            .append(StringCipher.decode(byteArrayOf(), 10)).append(target)
            .append(TextResources.decode(byteArrayOf(), 244)).append(source)
        return BuilderCipher.appendDecoded(byteArrayOf(), 183, builder)
    }
}
