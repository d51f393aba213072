/*
 * Holds a record identifier with a version, label and value as a data class; all four constructor
 * values have defaults and together drive equality and hashing.
 */
package app.screen.adapt.record.model

import com.stringcrypt.builder.codec.BuilderDecoder
import app.strings.StringDecoder
import app.strings.ByteStringDecoder

data class RecordKey(
    val recordId: Long? = 0L,
    val version: Int? = 0,
    val label: String? = "",
    val value: String? = "",
) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 230)).append(recordId)
            .append(ByteStringDecoder.decodeText(byteArrayOf(), 2)).append(version)
            .append(ByteStringDecoder.decodeText(byteArrayOf(), 15)).append(label)
            .append(StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 163)).append(value)
        // Each field is appended after a decoded piece, and what BuilderDecoder.decodeWith makes
        // of the builder is returned.
        return BuilderDecoder.decodeWith(byteArrayOf(), 244, builder)
    }
}
