/*
 * Pairs a package name with a signature as a value that can be passed through an Android Parcel.
 * Equality and hashing both use the two fields, so two entries match only when both strings are
 * equal.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable

class AppEntry(
    val packageName: String, val signature: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppEntry) return false
        if (packageName != other.packageName) return false
        if (signature != other.signature) return false
        return true
    }

    /**
     * Combines the two string hashes with the usual 31 multiplier, which keeps it consistent with
     * equals.
     */
    override fun hashCode(): Int = packageName.hashCode()*31 + signature.hashCode()

    override fun toString(): String = buildString {
        append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 157)).append(packageName).append(
            oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 13)
        ).append(signature).append(')')
    }

    /**
     * Write order must match the read order in createFromParcel: package name first, then
     * signature.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(packageName)
        dest.writeString(signature)
    }

    /**
     * Android looks for a static field named CREATOR to rebuild instances, so the companion's name
     * matters.
     */
    companion object CREATOR : Parcelable.Creator<AppEntry> {
        override fun createFromParcel(parcel: Parcel): AppEntry {
            // The non-null assertion throws if the parcel holds a null string at this position.
            val packageName = parcel.readString()!!
            val signature = parcel.readString()!!
            return AppEntry(packageName, signature)
        }

        override fun newArray(size: Int): Array<AppEntry?> {
            return arrayOfNulls(size)
        }
    }
}
