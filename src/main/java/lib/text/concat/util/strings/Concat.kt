package lib.text.concat.util.strings

import shared.util.text.span.SpanHelper

/** The string-hiding helper's append form (shared/util/text/span/SpanHelper) under the name the city picker uses. */
object Concat {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        SpanHelper.appendDecoded(bytes, key, builder)
}
