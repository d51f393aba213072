/*
 * Carries the settings for one popup scene from the factory that builds the fragment to the
 * fragment itself, through a Bundle. Three values are fixed in the constructor and the rest are
 * set afterwards as mutable fields. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in exactly the same order. maxShows and sceneWeight are not written to the parcel, so a
 * restored copy recomputes them from the config current at that moment.
 */
package app.popup.flow

import android.os.Parcel
import android.os.Parcelable
import app.config.model.ConfigProvider
import common.text.TextResources

data class PopupParams(
    val scene: Int,
    val silent: Boolean,
    val source: String
) : Parcelable {
    /**
     * Uses the banner config value when the config and its banner section are present, otherwise
     * 3; sceneWeight below follows the same rule with a fallback of 5.
     */
    var maxShows = ConfigProvider.config?.bannerConfig?.getPollInterval() ?: 3
    var sceneWeight = ConfigProvider.config?.bannerConfig?.getRetryCount() ?: 5
    var stepAd1: String? = null
    var stepAd2: String? = null
    var stepAd3: String? = null

    private var from: String = ""
    internal var flowKey: String = ""
    var extraInfo: String = ""
    var extraData: String = ""
    var autoShow: Boolean = false
    var params: Map<String, String>? = null

    var stepAd4: String? = null
    var retryCount: Int = 0

    fun setFlowKey(flowKey: String) {
        this.flowKey = flowKey
    }

    fun buildParams(): Map<String, String> {
        // Copies into a new map so the caller's params is never modified; with null params the
        // result holds only the flow key entry.
        val ret = if (params != null) params!!.toMutableMap() else mutableMapOf()
        // Overwrites any entry already stored under the same key in params.
        ret[TextResources.decode(byteArrayOf(), 131)] = flowKey
        return ret
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PopupParams> {
            override fun createFromParcel(parcel: Parcel): PopupParams {
                // Each read must match the position of its write in writeToParcel: constructor
                // values first, then the mutable fields.
                return PopupParams(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!
                ).apply {
                    stepAd1 = parcel.readString()
                    stepAd2 = parcel.readString()
                    stepAd3 = parcel.readString()
                    stepAd4 = parcel.readString()
                    // The "!!" reads assume a non-null string was written; from, flowKey,
                    // extraInfo and extraData default to "" and so never write null.
                    setFrom(parcel.readString()!!)
                    flowKey = parcel.readString()!!
                    // The cast does not check entry types, so the map's contents are taken as
                    // strings as written.
                    params = parcel.readHashMap(String::class.java.classLoader) as Map<String, String>?
                    autoShow = parcel.readInt() != 0
                    extraInfo = parcel.readString()!!
                    extraData = parcel.readString()!!
                    retryCount = parcel.readInt()
                }
            }

            override fun newArray(size: Int): Array<PopupParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun setFrom(from: String) {
        this.from = from
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format; adding a field means adding it at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(scene)
        parcel.writeInt(if (silent) 1 else 0)
        parcel.writeString(source)
        parcel.writeString(stepAd1)
        parcel.writeString(stepAd2)
        parcel.writeString(stepAd3)
        parcel.writeString(stepAd4)
        parcel.writeString(from)
        parcel.writeString(flowKey)
        parcel.writeMap(params)
        parcel.writeInt(if (autoShow) 1 else 0)
        parcel.writeString(extraInfo)
        parcel.writeString(extraData)
        parcel.writeInt(retryCount)
    }
}
