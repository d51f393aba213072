/*
 * Holds a zero default and builds a one-entry parameter map whose key comes from decodeString and
 * whose value is the given table.
 */
package app.config.model

import app.util.text.codec.cipher.StringCipher.decodeString
import app.util.TextCodec.decodeText

object ParamUtils {
    const val DEFAULT = 0

    // Strings decoded when the class loads; the values are not kept.
    init {
        decodeText(byteArrayOf(), 46)
        decodeString(byteArrayOf(), 34)
        decodeString(byteArrayOf(), 95)
        decodeText(byteArrayOf(), 166)
        decodeString(byteArrayOf(), 65)
        decodeText(byteArrayOf(), 87)
        decodeString(byteArrayOf(), 189)
    }

    fun buildParams(
        table: String,
    ): Map<String, String> {
        // Each call builds a new map.
        return mutableMapOf(decodeString(byteArrayOf(), 213) to table)
    }
}
