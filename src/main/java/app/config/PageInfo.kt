/*
 * Holds descriptive fields for a page, such as url, author, tags and flags, plus an optional
 * parent entry and a pending TransitionPair consumer. It implements Parcelable, but writing puts
 * only one int into the parcel. Reading consumes that int and builds a fresh instance, so a
 * parceled copy carries only default field values. toString renders type, url, author, summary,
 * date, tags and category and leaves the other fields out.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import app.media.model2.ValueConsumer
import app.ads.fragment.PageFragment
import app.strings.StringDecoder
import resources.text.codec.decode.DecodeResource

class PageInfo : Parcelable {
    var category: String? = null
    var summary: String? = null
    var date: String? = null
    var url: String? = null
    var label: String = StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 199)
    var language: String? = null
    var author: String? = null
    var source: String? = null
    var tags: List<String>? = null
    var thumbnail: String? = null
    var offline = false
    var featured = false
    var parent: AppEntry? = null
    /**
     * Marks the JVM field transient, so Java serialization skips this callback.
     */
    @Transient
    var pending: ValueConsumer<TransitionPair>? = null
    var type = 0
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only a marker value is written; the fields are not parceled.
        dest.writeInt(1)
    }

    override fun toString(): String {
        return "${DecodeResource.decodeResource(byteArrayOf(), 215)}$type${StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 61)}$url${DecodeResource.decodeResource(byteArrayOf(), 43)}$author${StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 1)}$summary${DecodeResource.decodeResource(byteArrayOf(), 197)}$date${DecodeResource.decodeResource(byteArrayOf(), 105)}$tags${StringDecoder.ByteStringDecoderAlt(byteArrayOf(), 12)}$category)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageInfo?> = object : Parcelable.Creator<PageInfo?> {
            // Reads the marker int so the parcel position matches what writeToParcel wrote.
            override fun createFromParcel(src: Parcel): PageInfo {
                src.readInt()
                return PageInfo()
            }

            override fun newArray(size: Int): Array<PageInfo?> {
                return arrayOfNulls(size)
            } }
    }
}
