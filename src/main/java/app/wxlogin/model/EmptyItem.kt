/*
 * EmptyItem has no state: every EmptyItem equals every other, all hash to 0 to stay consistent
 * with that, and type is always 0.
 */
package app.wxlogin.model

import app.cipher.flags.text.BuilderTextDecoder

class EmptyItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyItem) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Every piece appended here is fixed, so all instances print the same text.
        BuilderTextDecoder.appendDecodedInt(byteArrayOf(), 52, sb, this.type)
        BuilderTextDecoder.appendDecodedString(byteArrayOf(), 113, sb, null)
        BuilderTextDecoder.appendDecodedValue(byteArrayOf(), 191, sb, null)
        BuilderTextDecoder.appendDecodedValue(byteArrayOf(), 103, sb, null)
        return BuilderTextDecoder.finishDecoded(byteArrayOf(-114), 167, sb)
    }

    val type: Int
        get() = 0
}
