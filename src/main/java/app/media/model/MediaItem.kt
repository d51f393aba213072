/*
 * Parcelable value type for one media record with a required id and nullable title, size, path and
 * duration. Equality and hashing both use mediaId alone, so two items with the same id compare
 * equal and hash alike whatever their other fields hold. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, or a parceled item comes back
 * with its values shifted.
 */
package app.media.model

import android.os.Parcel
import android.os.Parcelable

class MediaItem (
        val mediaId: Long,
        val title: String?,
        val size: Long?,
        val path: String?,
        val duration:Long?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        if (other is MediaItem)
            return other.mediaId == mediaId

        return false
    }

    /**
     * A null path yields false through the elvis operator instead of throwing.
     */
    fun pathContainsMarker():Boolean{
        return path?.contains(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 191))?:false
    }

    /**
     * Order is id, title, size, path, duration; writeValue records a null size or duration so it
     * reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mediaId)
        parcel.writeString(title)
        parcel.writeValue(size)
        parcel.writeString(path)
        parcel.writeValue(duration)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun hashCode(): Int {
        return mediaId.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 167)).append(mediaId)
                .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 57)).append(title)
                .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 221)).append(size)
                .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 56)).append(path)
                .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 51)).append(duration)
        // The assembled text is not returned directly; the builder is handed to a helper call
        // whose result is returned.
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(byteArrayOf(10), 35, builder)
    }

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        override fun createFromParcel(parcel: Parcel): MediaItem {
            val mediaId = parcel.readLong()
            val title = parcel.readString()
            // The safe cast gives null when the stored value was null, matching the nullable
            // constructor parameter.
            val size = parcel.readValue(Long::class.java.classLoader) as? Long
            val path = parcel.readString()
            val duration = parcel.readValue(Long::class.java.classLoader) as? Long
            return MediaItem(mediaId, title, size, path, duration)
        }

        /**
         * Returns an array of the requested length holding only nulls, so size 4 gives four null
         * slots.
         */
        override fun newArray(size: Int): Array<MediaItem?> {
            return arrayOfNulls(size)
        }
    }
}
