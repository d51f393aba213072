package app.scene.card

import app.common.security.text.cipher.StringCipher
import com.alibaba.android.arouter.facade.Postcard

val POSTCARD_INITIALIZER: (Postcard) -> Unit = { card ->
    card.withInt(StringCipher.decode(byteArrayOf(), 126), 2)
}
