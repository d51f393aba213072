/*
 * Pairs a result value, which may be null, with its AdStatus and a tag; toString joins decoded
 * labels with the three fields.
 */
package ad.data.model

import app.text.cipher.bytes.codec.TextCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.strings.StringDecoder

data class AdResult<T>(val value: T?, val status: AdStatus, val tag: String) {
    override fun toString(): String {
        return StringDecoder.decodeText(byteArrayOf(), 230) + value +
            StringDecoder.decodeText(byteArrayOf(), 206) + status +
            TextCipher.decode(byteArrayOf(), 1) + tag + ")"
    }
}
