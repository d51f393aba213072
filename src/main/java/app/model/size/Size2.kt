/*
 * Carries a width and height pair that Android can write to and rebuild from a Parcel, with value
 * equality on both dimensions.
 */
package app.model.size

import android.os.Parcel
import android.os.Parcelable
import com.stringcrypt.builder.codec.BuilderDecoder.buildDecoded
import lib.text.codec.impl.TextDecoder.decodeText

//  Size2 类的作用是：
//  在不同组件之间传递一个包含“宽度”和“高度”的数据对象。
/*
	•	Parcelable 接口：允许该对象通过 Intent 或 Bundle 在组件间传递。
	•	Parcelable.Creator：定义如何创建对象和对象数组。
 */
data class Size2(val width: Int, val height: Int) : Parcelable {
    /**
     * Reads must follow the width-then-height order used by writeToParcel, or the values swap.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(width)
        parcel.writeInt(height)
    }

    /**
     * 0 declares no file descriptors among the contents.
     */
    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = when {
        (this === other) -> true
        ((other !is Size2) || (width != other.width) || (height != other.height)) -> false
        else -> true
    }

    /**
     * For example, width 2 and height 3 give 31 * 2 + 3 = 65.
     */
    override fun hashCode(): Int = 31 * width + height

    override fun toString(): String {
        val builder = StringBuilder()
            .append(decodeText(byteArrayOf(), 179))
            .append(width)
            .append(decodeText(byteArrayOf(), 94)).append(height)
        return buildDecoded(byteArrayOf(), 28, builder)
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild instances, and JvmField exposes it
         * without a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Size2> = SizeCreator()
    }

    internal class SizeCreator : Parcelable.Creator<Size2> {
        override fun createFromParcel(parcel: Parcel) = Size2(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Size2?>(size)
    }
}
