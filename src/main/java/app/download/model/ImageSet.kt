/*
 * Describes a named image at a URL with up to three optional sizes. Equality and hashing cover all
 * five values, and each size is compared through Dimension's value equality.
 */
package app.download.model

class ImageSet(
    val name: String,
    val url: String,
    val sizeSmall: Dimension?,
    val sizeMedium: Dimension?,
    val sizeLarge: Dimension?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSet) return false

        if (name != other.name) return false
        if (url != other.url) return false
        // Two sets holding distinct Dimension objects with the same width and height still compare
        // equal, while a null size only equals another null.
        if (sizeSmall != other.sizeSmall) return false
        if (sizeMedium != other.sizeMedium) return false
        if (sizeLarge != other.sizeLarge) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + url.hashCode()
        // Each missing size adds 0 before the next multiply by 31, so which slot is null still
        // changes the final hash.
        result = 31 * result + (sizeSmall?.hashCode() ?: 0)
        result = 31 * result + (sizeMedium?.hashCode() ?: 0)
        result = 31 * result + (sizeLarge?.hashCode() ?: 0)
        return result
    }

    /**
     * Fields are appended in declaration order after separator strings from helper calls, and the
     * builder goes to o0oOo00O with the byte array and 213.
     */
    override fun toString(): String =
        o0Oo0O00.oOOoo0O0.o0Oo0O00.oOOooOoo.oOOooOoo.o0oOo00O(
            byteArrayOf(-4), 213,
            StringBuilder()
                .apply {
                    append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 224))
                    append(name)
                    append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 171))
                    append(url)
                    append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 191))
                    append(sizeSmall)
                    append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 27))
                    append(sizeMedium)
                    append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 184))
                    append(sizeLarge)
                }
        )

}
