package app.config.model

import codec.text.TextCodec.decodeText

object Defaults {
    // Strings decoded when the class loads; the values are not kept.
    init {
        decodeText(byteArrayOf(-40, -23), 171)
        decodeText(byteArrayOf(), 10)
    }
}
