package ads.nativead.model

import app.ads.host.ViewEventListener
import app.ads.render.AdViewFactory

/**
 * Describes one ad slot in a list. Equality and hashing use only placementId and options. The
 * mutable nativeAd cache is left out, so loading an ad does not change the item's identity.
 */
class AdItem(
    val placementId: String,
    val options: AdViewFactory? = null,
) {

    /**
     * The adapter sets this on the first bind. Null means no load has started yet.
     */
    var nativeAd: ViewEventListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItem) return false

        if (placementId != other.placementId) return false
        if (options != other.options) return false

        return true
    }

    override fun hashCode(): Int {
        var result = placementId.hashCode()
        // Uses 31 as a multiplier. A null options adds 0, so two items with the same id and no
        // options hash alike.
        result = 31 * result + (options?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 150)).append(placementId)
            .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 229)).append(options)
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(byteArrayOf(), 206, builder)
    }
}
