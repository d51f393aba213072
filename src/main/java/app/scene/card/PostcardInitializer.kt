/*
 * Puts the integer 2 into the Postcard under a key decoded at call time.
 */
package app.scene.card

import app.util.text.codec.cipher.StringCipher
import com.alibaba.android.arouter.facade.Postcard

val POSTCARD_INITIALIZER: (Postcard) -> Unit = { card ->
    card.withInt(StringCipher.decode(byteArrayOf(), 126), 2)
}
