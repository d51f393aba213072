/*
 * Carries an integer type, an optional list of integer ids and three optional strings, with
 * data-class equality and a Parcelable form. writeToParcel writes the type, a presence marker with
 * the ids, and then the three strings. The nested creator reads that same sequence back, so the
 * two sides must change together.
 */
package app.download.model

import android.os.Parcel
import android.os.Parcelable
import app.util.text.codec.cipher.StringCipher
import app.common.text.crypto.impl.BuilderCipher
import common.text.TextResources

/**
 * As a data class, equals, hashCode and copy come from all five constructor parameters, while
 * toString is overridden below.
 */
data class TypedPayload(val type: Int, @JvmField val ids: List<Int>?, @JvmField val title: String?, @JvmField val author: String?, @JvmField val description: String?) : Parcelable {

    override fun describeContents() = 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 139)).append(type)
            .append(StringCipher.decode(byteArrayOf(), 17)).append(ids)
            .append(TextResources.decode(byteArrayOf(), 109)).append(title)
            .append(StringCipher.decode(byteArrayOf(), 119)).append(author)
            .append(TextResources.decode(byteArrayOf(), 7)).append(description)
        return BuilderCipher.appendDecoded(byteArrayOf(), 24, builder)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(type)
            // A 1 or 0 marker tells a null list apart from an empty one. For example, ids [4, 9]
            // writes 1, 2, 4, 9, while null writes only 0.
            if (ids != null) {
                writeInt(1)
                writeInt(ids.size)
                for (id in ids) writeInt(id)
            } else writeInt(0)
            writeString(title)
            writeString(author)
            writeString(description)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TypedPayload> = TypedPayloadCreator()
    }

    class TypedPayloadCreator : Parcelable.Creator<TypedPayload> {
        override fun createFromParcel(parcel: Parcel): TypedPayload {
            val type = parcel.readInt()
            // Any nonzero marker means a list follows. The count presizes the ArrayList, and
            // repeat reads exactly that many ints.
            val ids = if (parcel.readInt() != 0) {
                val count = parcel.readInt()
                ArrayList<Int>(count).also { ids -> repeat(count) { ids.add(parcel.readInt()) } }
            } else null
            // The three readString calls run left to right, matching the title, author and
            // description write order.
            return TypedPayload(type, ids, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<TypedPayload>(size)
    }
}
