/*
 * Holds one ad slot's settings: a required unit id, a lifecycle owner, a fallback factory, an
 * expiry and a weight, plus mutable runtime fields such as source, network, retry limits, state,
 * view size and an optional string map. Equality and hashing use only the five constructor
 * properties, so two configs that differ only in runtime fields compare equal.
 */
package ad.settings

import app.util.text.codec.cipher.StringCipher
import app.ads.render.AdViewFactory
import com.vellafen.api.biz.ad.entity.ad.AdSource
import common.text.TextResources
import androidx.lifecycle.LifecycleOwner

class AdSlotConfig(
    val adUnitId: String,
    var provider: LifecycleOwner? = null,
    var fallbackNetwork: AdViewFactory? = null,
    var expireTime: Long = 0L,
    var weight: Int = 0
) {

    var source: AdSource = AdSource.UNKNOWN

    var network: AdViewFactory? = null
    var maxRetries = 0
    var timeoutMillis = 0
    var state = 0

    var viewWidth = 0
    var viewHeight = 0

    var params: HashMap<String, String>? = null

    /**
     * Creates the map on first use, then stores the argument key and value as values under two
     * decoded keys, so each call replaces the pair written by the previous one.
     */
    fun setParams(key: String, value: String) {
        if (params == null) {
            params = hashMapOf()
        }
        params?.put(TextResources.decode(byteArrayOf(), 85), key)
        params?.put(TextResources.decode(byteArrayOf(), 160), value)
    }

    override fun toString(): String {
        return buildString {
            append(TextResources.decode(byteArrayOf(), 217))
            append(adUnitId)
            append(TextResources.decode(byteArrayOf(), 184))
            // Prints only whether the provider and fallback are set, not the objects themselves.
            append(provider != null)
            append(TextResources.decode(byteArrayOf(), 192))
            append(fallbackNetwork != null)
            append(StringCipher.decode(byteArrayOf(), 139))
            append(expireTime)
            append(StringCipher.decode(byteArrayOf(), 47))
            append(weight)
            append(TextResources.decode(byteArrayOf(), 28))
            append(source)
            append(TextResources.decode(byteArrayOf(), 148))
            append(state)
            append(')')
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdSlotConfig) return false

        if (adUnitId != other.adUnitId) return false

        if (provider != other.provider) return false

        if (fallbackNetwork != other.fallbackNetwork) return false

        if (expireTime != other.expireTime) return false

        if (weight != other.weight) return false

        return true
    }

    /**
     * The hash changes when provider, fallbackNetwork, expireTime or weight is reassigned, so
     * change them only while the config is not held in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = adUnitId.hashCode()
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (fallbackNetwork?.hashCode() ?: 0)
        result = 31 * result + expireTime.hashCode()
        result = 31 * result + weight
        return result
    }
}
