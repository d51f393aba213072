/*
 * Carries one image's source, MIME type, path, text metadata, pixel size and a mutable selection
 * flag across Android Parcels. writeToParcel writes the fields in declaration order, and CREATOR
 * reads them back in exactly that order. A field added, removed or reordered in one must match in
 * the other, or later values land in the wrong properties.
 */
package app.face.model

import android.os.Parcel
import android.os.Parcelable

data class ShotInfo(
    val sourceUri: String,
    val mimeType: String,
    val path: String,
    val title: String,
    val author: String,
    val album: String,
    val note: String,
    val tag: String,
    val width: Int,
    val height: Int,
    var selected: Boolean
) : Parcelable {

    /**
     * Named CREATOR so the framework finds it as the static CREATOR field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ShotInfo> {
        override fun createFromParcel(parcel: Parcel): ShotInfo {
            return ShotInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readByte() != 0.toByte()
            )
        }

        override fun newArray(size: Int): Array<ShotInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(sourceUri)
            writeString(mimeType)
            writeString(path)
            writeString(title)
            writeString(author)
            writeString(album)
            writeString(note)
            writeString(tag)
            writeInt(width)
            writeInt(height)
            writeByte(if (selected) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
