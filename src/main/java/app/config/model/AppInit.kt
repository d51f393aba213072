/*
 * Runs three decoder calls once, when the AppInit object is first accessed, and discards their
 * results.
 */
package app.config.model

import strings.cipher.XorDecoder
import app.strings.ByteStringDecoder

object AppInit {
    init {
        XorDecoder.decode(byteArrayOf(), 64)
        ByteStringDecoder.decodeText(byteArrayOf(0xDE.toByte(), 0xEF.toByte()), 177)
        XorDecoder.decode(byteArrayOf(), 215)
    }
}
