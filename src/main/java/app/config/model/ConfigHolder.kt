package app.config.model

import app.util.text.codec.cipher.StringCipher.decodeString
import app.util.TextCodec.decodeText

object ConfigHolder {
    // Strings decoded when the class loads; the values are not kept.
    init {
        decodeText(byteArrayOf(-97), 254)
        decodeString(byteArrayOf(), 58)
        decodeString(byteArrayOf(), 225)
        decodeString(byteArrayOf(), 254)
    }
}
