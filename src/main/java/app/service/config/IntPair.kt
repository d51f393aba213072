/*
 * An immutable pair of two integers with value equality, so pairs with the same major and minor
 * compare and hash alike; ServiceConfig uses it as its key.
 */
package app.service.config

import app.strings.builder.util.StringBuilderFinisher
import app.strings.StringDecoder

class IntPair {
    @JvmField val major: Int
    @JvmField val minor: Int

    constructor(major: Int, minor: Int) {
        this.major = major
        this.minor = minor
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntPair) return false
        return major == other.major && minor == other.minor
    }

    override fun hashCode(): Int {
        // Field order matters to the hash: (1, 2) gives 31 * 1 + 2 = 33, while (2, 1) gives 31 * 2
        // + 1 = 63.
        return 31 * major + minor
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decodeText(byteArrayOf(), 11))
        sb.append(major)
        sb.append(StringDecoder.decodeText(byteArrayOf(), 170))
        sb.append(minor)
        // The two numbers are placed between decoded separators, and StringBuilderFinisher turns
        // the builder into the returned string.
        return StringBuilderFinisher.finish(byteArrayOf(-59), 236, sb)
    }
}
