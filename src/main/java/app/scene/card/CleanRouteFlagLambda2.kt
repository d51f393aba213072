/*
 * Stores the integer 4 as an extra on an ARouter Postcard, under a decoded key.
 */
package app.scene.card

import com.alibaba.android.arouter.facade.Postcard
import lib.text.codec.impl.TextDecoder

object CleanRouteFlagLambda2 : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(TextDecoder.decodeText(byteArrayOf(), 63), 4)
    }

}
