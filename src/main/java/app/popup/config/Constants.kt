/*
 * Holds two string constants that are built when the object is initialised: PRIMARY_TEXT comes
 * from TextDecoder, and SECONDARY_TEXT comes from StringDecoder inside the init block, which also
 * runs other decode calls around it.
 */
package app.popup.config

import app.security.strings.codec.bytes.ByteCipher
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

object Constants {
    @JvmField
    val PRIMARY_TEXT: String = TextDecoder.decode(byteArrayOf(), 110)

    /**
     * SECONDARY_TEXT has no initializer and is assigned in init. Kotlin runs property initializers
     * and init blocks in source order, so PRIMARY_TEXT is already set when init starts.
     */
    @JvmField
    val SECONDARY_TEXT: String

    init {
        // decoded in place; the resulting strings are not kept
        String(byteArrayOf().also { ByteCipher.decode(it, 116) })
        String(byteArrayOf().also { ByteCipher.decode(it, 109) })
        String(byteArrayOf().also { ByteCipher.decode(it, 109) })
        String(byteArrayOf().also { ByteCipher.decode(it, 106) })
        String(byteArrayOf().also { ByteCipher.decode(it, 248) })
        String(byteArrayOf().also { ByteCipher.decode(it, 252) })
        String(byteArrayOf().also { ByteCipher.decode(it, 38) })
        String(byteArrayOf().also { ByteCipher.decode(it, 148) })
        String(byteArrayOf().also { ByteCipher.decode(it, 113) })
        String(byteArrayOf().also { ByteCipher.decode(it, 27) })
        String(byteArrayOf().also { ByteCipher.decode(it, 254) })
        String(byteArrayOf().also { ByteCipher.decode(it, 182) })
        String(byteArrayOf().also { ByteCipher.decode(it, 184) })
        String(byteArrayOf().also { ByteCipher.decode(it, 252) })
        StringDecoder.decode(byteArrayOf(), 84)
        // This is the only value from the init block that is stored, and the calls around it run
        // once, when the object is initialised.
        SECONDARY_TEXT = StringDecoder.decode(byteArrayOf(), 165)
        StringDecoder.decode(byteArrayOf(), 241)
    }
}
