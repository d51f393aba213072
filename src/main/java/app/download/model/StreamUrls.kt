/*
 * Maps a JSON object with wifi_url, 3g_url, 4g_url and 5g_url keys onto four nullable strings,
 * using Gson's SerializedName under an import alias. No constructor or public setter writes these
 * fields, so their values come from deserialization.
 */
package app.download.model

import app.util.text.codec.cipher.StringCipher
import app.common.text.crypto.impl.BuilderCipher
import common.text.TextResources
import com.google.gson.annotations.SerializedName as o0000oO

class StreamUrls {
    @field:o0000oO("wifi_url")
    var wifiUrl: String? = null
        private set

    @field:o0000oO("3g_url")
    private var threeGUrl: String? = null

    @field:o0000oO("4g_url")
    private var fourGUrl: String? = null

    @field:o0000oO("5g_url")
    private var fiveGUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamUrls) return false

        // All four URLs are compared, including the three that have no getter, so two instances
        // with the same wifiUrl can still be unequal.
        if (wifiUrl != other.wifiUrl) return false
        if (threeGUrl != other.threeGUrl) return false
        if (fourGUrl != other.fourGUrl) return false
        if (fiveGUrl != other.fiveGUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // A null counts as 0. For example, if only wifiUrl is set, with hash h, each later step
        // multiplies by 31, giving 29791*h.
        var result = wifiUrl?.hashCode() ?: 0
        result = 31 * result + (threeGUrl?.hashCode() ?: 0)
        result = 31 * result + (fourGUrl?.hashCode() ?: 0)
        result = 31 * result + (fiveGUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 246)).append(wifiUrl)
            .append(StringCipher.decode(byteArrayOf(), 218)).append(threeGUrl)
            .append(TextResources.decode(byteArrayOf(), 129)).append(fourGUrl)
            .append(TextResources.decode(byteArrayOf(), 62)).append(fiveGUrl)
        // The builder goes to appendDecodedSingle together with a one-byte array, and whatever
        // that call returns is the string result.
        return BuilderCipher.appendDecodedSingle(byteArrayOf(-81), 134, builder)
    }

    companion object
}
