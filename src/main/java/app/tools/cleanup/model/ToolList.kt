/*
 * toString appends items' text after a decoded prefix and passes the builder to
 * StringBuilderDecoder.
 */
package app.tools.cleanup.model

import app.strings.build.text.StringBuilderDecoder
import app.strings.StringDecoder

/**
 * Equality follows items, and a null list prints as null.
 */
data class ToolList(var items: List<ToolItem>?) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 77)).append(items)
        return StringBuilderDecoder.appendDecoded(byteArrayOf(63), 22, builder)
    }
}
