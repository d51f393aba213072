/*
 * Holds one link record and carries it between Android components as a Parcelable. writeToParcel
 * puts the ten fields into a Parcel in a fixed order, and LinkEntryCreator reads them back in that
 * same order to rebuild an equal object. equals and hashCode both use all ten fields, so an object
 * that has been through a parcel round trip still matches the original. Every field except
 * fileSize is nullable, so each reader and check has to allow for null.
 */
package app.model.parcel

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults give empty strings and zero ids or times, but callers may still pass null for any
 * nullable field.
 */
class LinkEntry(
    val linkId: Long? = 0L,
    val title: String? = "",
    val description: String? = "",
    val createdAt: Long? = 0L,
    val url: String? = "",
    val fileSize: Long = 0L,
    val label: String? = "",
    val author: String? = "",
    val note: String? = "",
    val extra: String? = null
    ) : Parcelable {

    /**
     * A null url yields false instead of throwing; otherwise the result is a plain substring test
     * on url.
     */
    val isRemoteLink: Boolean
        get() = if ( url == null ) {
            false
        } else url.contains(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 44))

    /**
     * Follows the same null rule as isRemoteLink, with a different substring searched for.
     */
    val isLocalLink: Boolean
        get() = if ( url == null ) {
            false
        } else url.contains(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 31))

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is a contract with createFromParcel, so adding, removing or reordering a
     * field means changing both. linkId and createdAt go through writeValue, which stores a type
     * tag, so a null value survives the round trip. fileSize uses writeLong and must be read back
     * with readLong at the same position.
     */
    override fun writeToParcel(dest: Parcel, arg1: Int) {
        dest.writeValue(linkId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeValue(createdAt)
        dest.writeString(url)
        dest.writeLong(fileSize)
        dest.writeString(label)
        dest.writeString(author)
        dest.writeString(note)
        dest.writeString(extra)
    }

    /**
     * Compares every field, matching what hashCode combines, so equal entries always produce equal
     * hashes.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is LinkEntry) {
            false
        } else {
            linkId == other.linkId && title == other.title && description == other.description &&
                    createdAt == other.createdAt && url == other.url && fileSize == other.fileSize &&
                    label == other.label && author == other.author && note == other.note &&
                    extra == other.extra
        }
    }

    /**
     * Kotlin's hashCode on a nullable value returns 0 for null, so null fields add nothing before
     * the next multiplication by 31. Integer overflow simply wraps.
     */
    override fun hashCode(): Int {
        return ((((((((linkId.hashCode() * 31 +
                title.hashCode()) * 31 +
                description.hashCode()) * 31 +
                createdAt.hashCode()) * 31 +
                url.hashCode()) * 31 +
                fileSize.hashCode()) * 31 +
                label.hashCode()) * 31 +
                author.hashCode()) * 31 +
                note.hashCode()) * 31 +
                extra.hashCode()
    }

    /**
     * Appends the fields in declaration order, with a separator before each one, then builds the
     * final text from the builder.
     */
    override fun toString(): String {
        val sb = StringBuilder()

        sb.apply {
            append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 74))
            append(linkId)
            append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 247))
            append(title)
            append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 227))
            append(description)
            append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 190))
            append(createdAt)
            append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 11))
            append(url)
            append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 39))
            append(fileSize)
            append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 252))
            append(label)
            append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 195))
            append(author)
            append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 65))
            append(note)
            append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 9))
            append(extra)
        }
        return o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.oO0Ooo(byteArrayOf(), 41, sb)
    }

    class LinkEntryCreator: Parcelable.Creator<LinkEntry> {

        override fun createFromParcel(parcel: Parcel): LinkEntry {
            // Uses `as? Long` here, so a null entry, or any value that is not a Long, becomes a
            // null linkId instead of a cast failure.
            val id = parcel.readValue(Long::class.javaPrimitiveType!!.classLoader)

            // The arguments follow the exact order used by writeToParcel.
            return LinkEntry(
                id as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.javaPrimitiveType!!.classLoader) as? Long,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of nulls, which the parcel framework fills in.
         */
        override fun newArray(size: Int): Array<LinkEntry?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = LinkEntryCreator()
    }
}
