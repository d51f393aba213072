/*
 * Holds one template entry parsed by Gson, with every field a nullable string mapped to its JSON
 * key. Equality and hashing cover all eight fields together, so two items match only when every
 * field matches, with null matching null. toString joins decoded labels with the field values.
 */
package app.image.model

import com.google.gson.annotations.SerializedName
import com.stringcrypt.builder.codec.BuilderDecoder.buildDecoded
import app.strings.StringDecoder.decode
import lib.text.codec.impl.TextDecoder.decodeText

class TemplateItem {
    /**
     * The annotation value, not the property name, decides which JSON key fills this field, and a
     * missing key leaves it null.
     */
    @SerializedName("imgSort")
    var imgSort: String? = null

    @SerializedName("typeSort")
    var typeSort: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("modelUrl")
    var modelUrl: String? = null

    /**
     * Counts are kept as strings, so any numeric use must parse them first.
     */
    @SerializedName("imgUseCount")
    var imgUseCount: String? = null

    @SerializedName("imgLikeCount")
    var imgLikeCount: String? = null

    /**
     * Fields are checked in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean = when {
        (this === other) -> true
        (other !is TemplateItem) -> false
        (imgSort != other.imgSort) -> false
        (typeSort != other.typeSort) -> false
        (name != other.name) -> false
        (type != other.type) -> false
        (url != other.url) -> false
        (modelUrl != other.modelUrl) -> false
        (imgUseCount != other.imgUseCount) -> false
        (imgLikeCount != other.imgLikeCount) -> false
        else -> true
    }

    /**
     * Each null field contributes 0, so an item with all fields null hashes to 0. A field added to
     * equals must also be folded in here so that equal items keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = imgSort?.hashCode() ?: 0
        result = 31 * result + (typeSort?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (modelUrl?.hashCode() ?: 0)
        result = 31 * result + (imgUseCount?.hashCode() ?: 0)
        result = 31 * result + (imgLikeCount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(decode(byteArrayOf(), 99)).append(imgSort)
            .append(decodeText(byteArrayOf(), 158)).append(typeSort)
            .append(decodeText(byteArrayOf(), 49))
            .append(name)
            .append(decode(byteArrayOf(), 157)).append(type)
            .append(decodeText(byteArrayOf(), 132)).append(url)
            .append(decodeText(byteArrayOf(), 127)).append(modelUrl)
            .append(decode(byteArrayOf(), 49)).append(imgUseCount)
            .append(decode(byteArrayOf(), 192)).append(imgLikeCount)
        return buildDecoded(byteArrayOf(), 143, builder)
    }
}
