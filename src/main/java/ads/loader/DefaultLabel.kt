package ads.loader

import app.logging.core.Logger
import app.util.text.codec.cipher.StringCipher

/**
 * Logger with a fixed tag.
 */
object DefaultLabel : Logger() {

    override fun getTag(): String = StringCipher.decrypt(byteArrayOf(), 120)
}
