package app.config.model

import app.util.TextCodec.decodeText

object Defaults {
    // Strings decoded when the class loads; the values are not kept.
    init {
        decodeText(byteArrayOf(-40, -23), 171)
        decodeText(byteArrayOf(), 10)
    }
}
