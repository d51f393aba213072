/*
 * ParcelItem is a Parcelable record of type, title, summary, extra and count. The last three
 * default to empty strings and 0, and extra and count can be reassigned. writeToParcel and CREATOR
 * use the same field order, and equals and hashCode both cover all five fields.
 */
package app.wxlogin.model

import android.os.Parcel
import android.os.Parcelable
import app.cipher.flags.text.BuilderTextDecoder
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

/**
 * 描述：存放数据
 */
class ParcelItem(
        val type: Int,
        val title: String,
        val summary: String = "",
        var extra: String = "",
        var count: Int = 0) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order is int, three strings, then int; the read at createFromParcel must follow it
     * exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(summary)
        parcel.writeString(extra)
        parcel.writeInt(count)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParcelItem) return false

        if (type != other.type) return false
        if (title != other.title) return false
        if (summary != other.summary) return false
        if (extra != other.extra) return false
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31. For example, type 0, title "a", summary "a",
        // extra "a" and count 0 give 97, then 3104, then 96321, then 2985951.
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + extra.hashCode()
        // hashCode includes the mutable extra and count, so it changes whenever they do.
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(TextDecoder.decodeText(byteArrayOf(), 173))
        sb.append(this.type)
        sb.append(TextDecoder.decodeText(byteArrayOf(), 139))
        sb.append(this.title)
        sb.append(TextDecoder.decodeText(byteArrayOf(), 46))
        sb.append(this.summary)
        sb.append(StringDecoder.decode(byteArrayOf(), 11))
        sb.append(this.extra)
        sb.append(TextDecoder.decodeText(byteArrayOf(), 247))
        sb.append(this.count)
        return BuilderTextDecoder.finishDecoded(byteArrayOf(93), 116, sb)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelItem> = object : Parcelable.Creator<ParcelItem> {
            override fun createFromParcel(parcel: Parcel): ParcelItem {
                // Arguments are evaluated left to right, matching the write order; readString()!!
                // throws if the parcel holds a null string at that position.
                return ParcelItem(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<ParcelItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
