/*
 * Turns a byte array into one hex string, formatting each byte separately and joining them with
 * colons. The object's initializer makes two decode calls and discards their results.
 */
package app.device.util

import app.util.text.codec.cipher.StringCipher
import common.text.TextResources
import java.util.Locale

object HexUtils {
    init {
        TextResources.decode(byteArrayOf(), 157)
        StringCipher.decode(byteArrayOf(), 211)
    }

    // Upper-case hex pairs joined by ':'.
    @JvmStatic
    fun toHex(fromBytes: ByteArray): String = fromBytes.let { bArr ->
        val sb = StringBuilder(bArr.size * 2)
        var i = 0
        val length: Int = bArr.size
        while (i < length) {
            // Bytes are signed, so a negative byte widens to eight hex digits: -1 gives ffffffff,
            // which is trimmed below to ff and then upper-cased to FF.
            var upperCase: String = Integer.toHexString(bArr[i].toInt())
            val length2: Int = upperCase.length
            // length2 is measured before padding, so the byte 10 gives a, then 0a, then 0A; an
            // empty array skips the loop and yields an empty string.
            if (length2 == 1) {
                upperCase = "0$upperCase"
            }
            if (length2 > 2) {
                upperCase = upperCase.substring(length2 - 2, length2)
            }
            upperCase = upperCase.uppercase(Locale.getDefault())
            sb.append(upperCase)
            if (i < bArr.size - 1) {
                sb.append(':')
            }
            i++
        }
        sb.toString()
    }
}
