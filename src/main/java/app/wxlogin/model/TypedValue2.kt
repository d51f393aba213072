/*
 * TypedValue2 is an immutable triple of type, label and value. Equality and hashing cover all
 * three fields, and it is not Parcelable.
 */
package app.wxlogin.model

import app.cipher.flags.text.BuilderTextDecoder
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

class TypedValue2(
    val type: Int,
    val label: String,
    val value: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedValue2) return false

        if (type != other.type) return false
        if (label != other.label) return false
        if (value != other.value) return false

        return true
    }

    /**
     * For example, type 1, label "a" and value "b" give 1, then 31 + 97 = 128, then 31 × 128 + 98
     * = 4066.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + label.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    /**
     * The output puts decoded separators before each field, then completes the text with
     * finishDecoded.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode(byteArrayOf(), 64))
        sb.append(this.type)
        sb.append(TextDecoder.decodeText(byteArrayOf(), 76))
        sb.append(this.label)
        sb.append(StringDecoder.decode(byteArrayOf(), 15))
        sb.append(this.value)
        return BuilderTextDecoder.finishDecoded(byteArrayOf(33), 8, sb)
    }
}
