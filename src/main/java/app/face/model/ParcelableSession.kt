/*
 * Holds an account, device, locale and version session and moves it across Android Parcels.
 * writeToParcel writes six strings and then two ints, and SessionCreator reads them back in that
 * same order, so the two must change together. CREATOR exposes the creator to Android's Parcelable
 * machinery. Equality and hashing cover all eight fields.
 */
package app.face.model

import android.os.Parcel
import android.os.Parcelable
import com.stringcrypt.builder.codec.BuilderDecoder
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

class ParcelableSession(
    val accountName: String,
    val accountToken: String,
    val deviceId: String,
    val regionCode: String,
    val locale: String,
    val appVersion: String,
    val versionCode: Int,
    val flags: Int,
) : Parcelable {
    /**
     * The write order is the parcel layout createFromParcel expects. The flags parameter here is
     * the Parcel write-flags argument, and it is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountName)
        parcel.writeString(accountToken)
        parcel.writeString(deviceId)
        parcel.writeString(regionCode)
        parcel.writeString(locale)
        parcel.writeString(appVersion)
        parcel.writeInt(versionCode)
        // this.flags is needed because the flags parameter shadows the property.
        parcel.writeInt(this.flags)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ParcelableSession
                && accountName == other.accountName
                && accountToken == other.accountToken
                && deviceId == other.deviceId
                && regionCode == other.regionCode
                && locale == other.locale
                && appVersion == other.appVersion
                && versionCode == other.versionCode
                && this.flags == other.flags
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with multiplier 31, matching the fields compared
        // in equals. Int overflow wraps without error.
        return ((((((accountName.hashCode() * 31 + accountToken.hashCode()) * 31 + deviceId.hashCode()) * 31 + regionCode.hashCode()) * 31 + locale.hashCode()) * 31 + appVersion.hashCode()) * 31 + versionCode) * 31 + flags
    }

    override fun toString(): String {
        // Appends each field value after a decoded label, in declaration order.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 103)).append(accountName)
            .append(TextDecoder.decode(byteArrayOf(), 42)).append(accountToken)
            .append(TextDecoder.decode(byteArrayOf(), 229)).append(deviceId)
            .append(TextDecoder.decode(byteArrayOf(), 73)).append(regionCode)
            .append(TextDecoder.decode(byteArrayOf(), 9)).append(locale)
            .append(TextDecoder.decode(byteArrayOf(), 220)).append(appVersion)
            .append(StringDecoder.decode(byteArrayOf(), 53)).append(versionCode)
            .append(TextDecoder.decode(byteArrayOf(), 244)).append(flags)
        return BuilderDecoder.finish(byteArrayOf(-67), 148, builder)
    }

    class SessionCreator : Parcelable.Creator<ParcelableSession> {
        /**
         * The !! makes creation throw if the Parcel yields null for any string slot.
         */
        override fun createFromParcel(parcel: Parcel): ParcelableSession = ParcelableSession(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ParcelableSession>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableSession> = SessionCreator()
    }
}
