package app.config.model

import app.strings.cipher.StringCipher.decodeString
import codec.text.TextCodec.decodeText

object ConfigDefaults {
    // Strings decoded when the class loads; the values are not kept.
    init {
        decodeText(byteArrayOf(15, 62), 126)
        decodeString(byteArrayOf(), 224)
    }
}
