/*
 * Typed wrapper for an ad key string, compared by value.
 */
package ad.data.model

import app.strings.StringDecoder

data class AdKey(val value: String) {

    override fun toString(): String {
        return StringDecoder.decodeText(byteArrayOf(), 5) + value + ")"
    }


}
