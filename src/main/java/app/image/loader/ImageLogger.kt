/*
 * Logger whose info and error tag is read from tag2 on each call, so reassigning it takes effect.
 */
package app.image.loader

import app.logging.core.Logger
import app.util.text.codec.cipher.StringCipher

object ImageLogger : Logger() {
    var tag2 = StringCipher.decode(byteArrayOf(), 172)

    override fun getTag(): String {
        return tag2
    }
}
