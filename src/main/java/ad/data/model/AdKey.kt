package ad.data.model

import text.resources.bytestring.decoder.StringDecoder

data class AdKey(val value: String) {

    override fun toString(): String {
        return StringDecoder.decodeText(byteArrayOf(), 5) + value + ")"
    }


}
