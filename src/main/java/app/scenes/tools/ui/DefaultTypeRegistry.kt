package app.scenes.tools.ui

import app.cipher.strings.base.impl.StringCipher
import text.codec.runtime.core.TextResources

object DefaultTypeRegistry {
    val names: Array<String> = arrayOf()
    var flag = false

    init {
        StringCipher.decode(byteArrayOf(), 149)
        TextResources.decode(byteArrayOf(), 7)
    }
}
