/*
 * Immutable triple of key, type and value strings, compared field by field.
 */
package ad.settings

import common.text.TextResources

class ParamEntry(
    val key: String,
    val type: String,
    val value: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ParamEntry) return false

        if (key != other.key) return false

        if (type != other.type) return false

        if (value != other.value) return false

        return true
    }

    /**
     * Combines the three field hashes with the 31 multiplier, so entries that are equal under
     * equals above always hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    /**
     * Puts decoded labels before each field and ends with a closing parenthesis.
     */
    override fun toString(): String {
        return buildString {
            append(TextResources.decode(byteArrayOf(), 8))
            append(key)
            append(TextResources.decode(byteArrayOf(), 224))
            append(type)
            append(TextResources.decode(byteArrayOf(), 168))
            append(value)
            append(')')
        }
    }
}
