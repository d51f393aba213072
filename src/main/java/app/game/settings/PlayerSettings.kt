/*
 * Holds a player's limit and enabled flag on top of Timestamp, with value equality over those two
 * fields.
 */
package app.game.settings

import app.ui.base.common.cache.Timestamp
import app.cipher.flags.text.BuilderTextDecoder
import lib.text.codec.impl.TextDecoder

class PlayerSettings(
    var limit: Int = 50,
    var enabled: Boolean = true
) : Timestamp() {

    override fun reset() {
        super.reset()
        // Only limit goes back to its default of 50, and enabled keeps its current value.
        limit = 50
    }

    /**
     * Timestamp state is left out, so equal limit and enabled mean equal settings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerSettings) return false

        if (limit != other.limit) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        var result = limit
        // With limit 50 and enabled true, this gives 31 * 50 + 1 = 1551.
        result = 31 * result + if (enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return BuilderTextDecoder.build(byteArrayOf(), 64, StringBuilder().apply {
            append(TextDecoder.decodeText(byteArrayOf(), 254))
            append(limit)
            append(TextDecoder.decodeText(byteArrayOf(), 245))
            append(enabled)
        })
    }

}
