package app.config.model

import app.util.text.codec.cipher.StringCipher.decodeString
import app.util.TextCodec.decodeText

object ConfigDefaults {
    // Strings decoded when the class loads; the values are not kept.
    init {
        decodeText(byteArrayOf(15, 62), 126)
        decodeString(byteArrayOf(), 224)
    }
}
