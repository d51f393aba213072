package app.scene.card

import app.secure.string.codec.impl.StringCipher
import com.alibaba.android.arouter.facade.Postcard

/**
 * Adds an int extra to a [Postcard] before navigation.
 */
object PostcardExtrasInitializer : (Postcard) -> Unit {

    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringCipher.decode(byteArrayOf(), 80), 4)
    }
}
