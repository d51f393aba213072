/*
 * Holds the detailed fields of a record as a data class, so the generated equals, hashCode and
 * copy cover all ten constructor values, including the mutable path and url. Changing either of
 * those after the object is stored in a hash-based set or map changes its hash.
 */
package app.screen.adapt.record.model

import com.stringcrypt.builder.codec.BuilderDecoder
import app.strings.StringDecoder
import app.strings.ByteStringDecoder

/**
 * Detailed fields of a record; path and url may be changed after creation.
 */
data class RecordDetails(
    val recordId: Long? = 0L,
    val name: String?,
    val label: String?,
    val count: Int?,
    val size: Int?,
    val category: String?,
    var path: String?,
    var url: String? = ByteStringDecoder.decodeText(byteArrayOf(), 215),
    val rank: Int?,
    val note: String? = ""
) {

    /**
     * Builds the text form in constructor order, appending each field after a text piece returned
     * by one of the two decoders; a null field is appended as "null".
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(ByteStringDecoder.decodeText(byteArrayOf(), 192)).append(recordId)
            .append(StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 59)).append(name)
            .append(ByteStringDecoder.decodeText(byteArrayOf(), 144)).append(label)
            .append(StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 171)).append(count)
            .append(StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 74)).append(size)
            .append(ByteStringDecoder.decodeText(byteArrayOf(), 63)).append(category)
            .append(StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 20)).append(path)
            .append(ByteStringDecoder.decodeText(byteArrayOf(), 239)).append(url)
            .append(ByteStringDecoder.decodeText(byteArrayOf(), 171)).append(rank)
            .append(ByteStringDecoder.decodeText(byteArrayOf(), 246)).append(note)
        // The finished builder is passed to BuilderDecoder.decodeWith, and that call's result, not
        // builder.toString(), is returned.
        return BuilderDecoder.decodeWith(byteArrayOf(), 172, builder)
    }
}
