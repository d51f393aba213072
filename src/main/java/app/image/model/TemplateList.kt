/*
 * Wraps the imgArr list from a Gson response; two lists are equal when their items match pairwise
 * in order under TemplateItem equality.
 */
package app.image.model

import com.google.gson.annotations.SerializedName
import com.stringcrypt.builder.codec.BuilderDecoder.buildDecodedShort
import lib.text.codec.impl.TextDecoder.decodeText

class TemplateList {
    @SerializedName("imgArr")
    var imgArr: List<TemplateItem>? = null

    override fun equals(other: Any?): Boolean = when {
        (this === other) -> true
        (other is TemplateList && imgArr == other.imgArr) -> true
        else -> false
    }

    /**
     * A null list hashes to 0, while an empty list hashes to 1.
     */
    override fun hashCode(): Int = imgArr?.hashCode() ?: 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(decodeText(byteArrayOf(), 228))
            .append(imgArr)
        return buildDecodedShort(byteArrayOf(39), 14, builder)
    }

}
