package app.screen.lock.notify

import app.util.text.codec.cipher.StringCipher
import common.text.TextResources

object AliasTable {
    val ALIASES: HashMap<String, String> = hashMapOf(
        StringCipher.decode(byteArrayOf(), 247) to StringCipher.decode(byteArrayOf(), 43),
        TextResources.decode(byteArrayOf(), 187) to TextResources.decode(byteArrayOf(), 65),
        StringCipher.decode(byteArrayOf(), 218) to TextResources.decode(byteArrayOf(), 188),
        TextResources.decode(byteArrayOf(), 128) to StringCipher.decode(byteArrayOf(), 226)
    )

    // Returns the alias for the key, or the key itself when none is registered.
    fun lookup(key: String): String = ALIASES[key] ?: key
}
