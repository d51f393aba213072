/*
 * A singleton with an empty names array and a flag; its initializer decodes two strings and throws
 * the results away.
 */
package app.scenes.tools.ui

import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

object DefaultTypeRegistry {
    val names: Array<String> = arrayOf()
    var flag = false

    init {
        StringCipher.decode(byteArrayOf(), 149)
        TextResources.decode(byteArrayOf(), 7)
    }
}
