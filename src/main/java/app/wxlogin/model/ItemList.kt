/*
 * ItemList is a Parcelable list of ParcelItem entries plus a Long timestamp. writeToParcel writes
 * the count, then each item in order, then the timestamp. CREATOR reads them back in exactly that
 * order, so the two sides must change together.
 */
package app.wxlogin.model

import android.os.Parcel
import android.os.Parcelable
import app.cipher.flags.text.BuilderTextDecoder
import app.strings.StringDecoder
import lib.text.codec.impl.TextDecoder

data class ItemList(
    val items: List<ParcelItem>,
    val timestamp: Long
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size goes first so the reader knows how many items to read; two items give int 2,
        // item, item, then the long.
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeLong(timestamp)
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(TextDecoder.decodeText(byteArrayOf(), 145))
        sb.append(this.items)
        sb.append(StringDecoder.decode(byteArrayOf(), 135))
        sb.append(this.timestamp)
        return BuilderTextDecoder.finishDecoded(byteArrayOf(42), 3, sb)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemList> = object : Parcelable.Creator<ItemList> {
            override fun createFromParcel(parcel: Parcel): ItemList {
                val count = parcel.readInt()
                val items = ArrayList<ParcelItem>(count)
                // Each ParcelItem.CREATOR call consumes exactly the fields one item wrote, leaving
                // the parcel positioned at the next item or at the timestamp.
                repeat(count) { items.add(ParcelItem.CREATOR.createFromParcel(parcel)) }
                val timestamp = parcel.readLong()
                return ItemList(items, timestamp)
            }

            override fun newArray(size: Int): Array<ItemList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
