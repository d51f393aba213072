/*
 * Holds one Wi-Fi network's name, hardware address, signal strength, connected and secured flags,
 * and capability string. Implementing Parcelable lets it be passed between Android components.
 * writeToParcel and createFromParcel must keep the same field order, and the two Booleans are
 * stored as the ints 1 or 0.
 */
package app.scenes.wifi

import android.os.Parcel
import android.os.Parcelable

data class WifiInfo2(
    val ssid: String,
    val bssid: String,
    val rssi: Int,
    var connected: Boolean,
    var secured: Boolean,
    val capabilities: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ssid)
        parcel.writeString(bssid)
        parcel.writeInt(rssi)
        parcel.writeInt(if (connected) 1 else 0)
        parcel.writeInt(if (secured) 1 else 0)
        parcel.writeString(capabilities)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WifiInfo2> {

        /**
         * Fields are read in exactly the order writeToParcel wrote them. Any nonzero int becomes
         * true.
         */
        override fun createFromParcel(parcel: Parcel): WifiInfo2 {
            return WifiInfo2(
                parcel.readString()!!, parcel.readString()!!, parcel.readInt(),
                (parcel.readInt() != 0), (parcel.readInt() != 0), parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<WifiInfo2?> {
            return arrayOfNulls(size)
        }
    }
}
