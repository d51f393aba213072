package app.scene.card

import app.util.text.codec.cipher.StringCipher
import com.alibaba.android.arouter.facade.Postcard

/**
 * Adds an int extra to a [Postcard] before navigation.
 */
object PostcardExtrasInitializer : (Postcard) -> Unit {

    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringCipher.decode(byteArrayOf(), 80), 4)
    }
}
