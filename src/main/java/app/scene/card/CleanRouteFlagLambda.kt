/*
 * Stores the integer 2 as an extra on an ARouter Postcard, under a decoded key.
 */
package app.scene.card

import com.alibaba.android.arouter.facade.Postcard
import app.strings.StringDecoder

object CleanRouteFlagLambda : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        postcard.withInt(StringDecoder.decodeString(byteArrayOf(), 63), 2)
    }
}
