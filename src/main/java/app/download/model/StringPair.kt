/*
 * Holds a non-null key and value with value equality and Parcelable support. writeToParcel writes
 * the key and then the value, and the nested creator reads them back in that same order to rebuild
 * the pair.
 */
package app.download.model

import android.os.Parcel
import android.os.Parcelable
import app.util.text.codec.cipher.StringCipher
import app.common.text.crypto.impl.BuilderCipher

class StringPair(@JvmField val key: String, @JvmField val value: String) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?)
        = if (this === other) true
        else if (other is StringPair) (key == other.key && value == other.value)
        else false

    /**
     * Order matters here: hashes 2 and 3 give 2*31+3 = 65, while the swapped pair gives 3*31+2 =
     * 95.
     */
    override fun hashCode() = key.hashCode() * 31 + value.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 14)).append(key)
            .append(StringCipher.decode(byteArrayOf(), 33)).append(value)
        return BuilderCipher.appendDecodedSingle(byteArrayOf(-70), 147, builder)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(key)
            writeString(value)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StringPair> = StringPairCreator()
    }

    class StringPairCreator : Parcelable.Creator<StringPair> {
        /**
         * The !! throws NullPointerException if either string read is null, so the parcel must
         * have been written by writeToParcel with both strings present.
         */
        override fun createFromParcel(parcel: Parcel) = StringPair(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<StringPair>(size)
    }
}
