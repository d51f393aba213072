package app.anim.fly

import obfuscation.strings.StringDecoder

object Initializer {
    init {
        StringDecoder.decodeText(byteArrayOf(), 75)
    }
}
